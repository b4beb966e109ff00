package chat

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * A message from the other member reaches the open chat window: with the member in the CometChat
 * migration's bucket B (CA000992), home connects chat through the chat manager, whose listener takes
 * what the chat service (the CometChat stand-in's poll) carries to the window open on its sender.
 */
@RunWith(RobolectricTestRunner::class)
class ChatIncomingTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.addMessage("M200002", "M100001", "Hello Asha")
        backend.store.setBucket("M100001", "CA000992", "B")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aMessageFromThePartnerShowsInTheOpenWindow() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        waitUntil { views(home.window.decorView).any { it.id == com.yadavshaadi.android.R.id.recent_chat_name } }
        val row = views(home.window.decorView).first { it.id == com.yadavshaadi.android.R.id.recent_chat_name }
        (row.parent as View).performClick()
        val chat = open(waitForStartedActivity(home))
        waitUntil { messages(chat) == listOf("Hello Asha") }
        // Ravi writes from his device: the chat service stores it for Asha.
        backend.store.addMessage("M200002", "M100001", "Are you free on Sunday?")
        waitUntil { messages(chat) == listOf("Hello Asha", "Are you free on Sunday?") }
    }

    private fun messages(chat: Activity) =
        views(chat.window.decorView).filter { it.id == com.yadavshaadi.android.R.id.chat_window_message_text }.map { (it as TextView).text.toString() }
}
