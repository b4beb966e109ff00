/*
 * Seeds one message from Ravi to Asha on a local backend, signs Asha in, opens the Chat tab and
 * polls the unread badge on the first recent row until it reads "1".
 */
package chat

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.views
import start.waitForLanding
import start.waitUntil

/** The Chat tab's Recent page counts one unread message from Ravi as 1 on his row. */
@RunWith(RobolectricTestRunner::class)
class ChatUnreadFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        // This single seeded message is the only source of the count the test expects.
        backend.store.addMessage("M200002", "M100001", "Hello Asha")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun oneUnreadMessageCountsOne() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        // Rows appear asynchronously, and the badge lookup below needs at least one row, or first
        // throws.
        waitUntil { views(home.window.decorView).any { it.id == com.yadavshaadi.android.R.id.recent_chat_name } }
        // With one conversation, the first badge view is Ravi's row; its text is polled because it
        // may be set after the row appears.
        val unread = views(home.window.decorView).first { it.id == com.yadavshaadi.android.R.id.recent_chat_unread } as TextView
        waitUntil { unread.text.toString() == "1" }
    }
}
