package chat

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.ChatXmppServer
import backend.Member
import java.net.InetAddress
import javax.net.ssl.HttpsURLConnection
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.RobolectricTestRunner
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Chat on the default bucket A of the CometChat migration (CA000992): home connects chat through
 * the old chat server (the XMPP stand-in), which routes what the match's chat account sends to the
 * member's account; the messages show in the open window in order. The member's own messages go
 * out through the chat manager, and an empty one is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class ChatOldServerTest {
    private lateinit var backend: BackendServer
    private var ravi: XMPPTCPConnection? = null

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        // Ravi is signed in on his device.
        backend.store.openSession(backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male")))
        backend.store.addMessage("M200002", "M100001", "Hello Asha")
        backend.store.setBucket("M100001", "CA000992", "A")
    }

    @After
    fun stop() {
        ravi?.disconnect()
        backend.stop()
    }

    @Test
    fun theMatchsMessagesShowInOrderAndHersGoOut() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        waitUntil { views(home.window.decorView).any { it.id == com.yadavshaadi.android.R.id.recent_chat_name } }
        (views(home.window.decorView).first { it.id == com.yadavshaadi.android.R.id.recent_chat_name }.parent as View).performClick()
        val chat = open(waitForStartedActivity(home))
        waitUntil { messages(chat) == listOf("Hello Asha") }

        // Ravi writes from his chat account on the chat server.
        val toAsha = ChatManager.getInstanceFor(signInRavi()).chatWith(JidCreate.entityBareFrom("M100001@${ChatXmppServer.DOMAIN}"))
        toAsha.send("Are you free on Sunday?")
        waitUntil { messages(chat) == listOf("Hello Asha", "Are you free on Sunday?") }
        toAsha.send("Or Saturday?")
        waitUntil { messages(chat) == listOf("Hello Asha", "Are you free on Sunday?", "Or Saturday?") }

        val send = chat.findViewById<View>(com.yadavshaadi.android.R.id.chat_window_send)
        send.performClick()
        chat.findViewById<EditText>(com.yadavshaadi.android.R.id.chat_window_input).setText("Sunday suits me")
        send.performClick()
        waitUntil { backend.store.chatMessages.any { it.from == "M100001" } }
        assertEquals(listOf("M200002" to "Sunday suits me"), backend.store.chatMessages.filter { it.from == "M100001" }.map { it.to to it.text })
    }

    private fun signInRavi(): XMPPTCPConnection = XMPPTCPConnection(
        XMPPTCPConnectionConfiguration.builder()
            .setUsernameAndPassword("M200002@${ChatXmppServer.DOMAIN}", "M200002")
            .setXmppDomain(ChatXmppServer.DOMAIN)
            .setHostAddress(InetAddress.getLoopbackAddress())
            .setPort(backend.chat.port)
            .setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .build()
    ).apply { connect(); login() }.also { ravi = it }

    private fun messages(chat: Activity) =
        views(chat.window.decorView).filter { it.id == com.yadavshaadi.android.R.id.chat_window_message_text }.map { (it as TextView).text.toString() }
}
