package chat

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.views
import start.waitForStartedActivity
import start.waitForLanding
import start.waitUntil
import start.signIn

/**
 * Chat from the start: the member signs in and opens home's Chat tab, which lists the
 * conversations the backend keeps for them by the partner's name; a tap opens the conversation,
 * where a message typed and sent shows and reaches the backend's store.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.addMessage("M200002", "M100001", "Hello Asha")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun chatTabListsTheConversation() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        // Its Recent page lists the conversation (the member has one, so the tab opens on Recent).
        waitUntil {
            views(home.window.decorView).any { it.id == com.yadavshaadi.android.R.id.recent_chat_name && (it as TextView).text.toString() == "Ravi" }
        }
        // A tap opens the conversation with Ravi.
        val row = views(home.window.decorView).first { it.id == com.yadavshaadi.android.R.id.recent_chat_name }
        (row.parent as View).performClick()
        val chat = open(waitForStartedActivity(home))
        waitUntil { chat.findViewById<TextView>(com.yadavshaadi.android.R.id.chat_window_name)?.text.toString() == "Ravi" }
        // The conversation's stored messages show.
        waitUntil { messages(chat).contains("Hello Asha") }
        // Blank input is not sent; a typed message is, and shows in the window.
        val send = chat.findViewById<View>(com.yadavshaadi.android.R.id.chat_window_send)
        send.performClick()
        chat.findViewById<EditText>(com.yadavshaadi.android.R.id.chat_window_input).setText("Namaste Ravi")
        send.performClick()
        waitUntil { messages(chat) == listOf("Hello Asha", "Namaste Ravi") }
        // It goes through the chat service into the backend's store, from Asha to Ravi.
        waitUntil { backend.store.chatMessages.any { it.from == "M100001" && it.to == "M200002" && it.text == "Namaste Ravi" } }
    }

    private fun messages(chat: Activity) =
        views(chat.window.decorView).filter { it.id == com.yadavshaadi.android.R.id.chat_window_message_text }.map { (it as TextView).text.toString() }
}
