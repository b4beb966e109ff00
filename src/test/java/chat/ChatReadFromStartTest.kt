/*
 * Checks, against a local backend server, that opening one conversation and then another keeps the
 * first one's message in the app's local Room database. Setup registers three members, the test
 * seeds two incoming messages, walks from home to the Chat tab and opens each sender's row in
 * turn, and two helpers read the chat screen and count rows in the message table by id.
 */
package chat

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.zalvara.android.data.db.RoomAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Reading a conversation from the start: the member has conversations with Ravi and Vikram, opens
 * Vikram's and then Ravi's; Ravi's message is marked read and Vikram's stays stored.
 */
@RunWith(RobolectricTestRunner::class)
class ChatReadFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.addMember(Member("M300003", "vikram@example.com", "secret3", "Vikram", gender = "Male"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun openingAConversationKeepsTheOthersStored() {
        // The ids returned by addMessage are the keys that stored looks up later, and both
        // messages are added before sign-in, so both conversations exist when the Chat tab first
        // loads.
        val ravis = backend.store.addMessage("M200002", "M100001", "Hello Asha").id
        val vikrams = backend.store.addMessage("M300003", "M100001", "Hi from Vikram").id
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        // Rows arrive asynchronously, so the test waits for both names, since a click before a row
        // exists would fail the !! in row.
        waitUntil { listOf("Ravi", "Vikram").all { name -> row(home, name) != null } }
        // Vikram's conversation is fetched and stored; then Ravi's is opened and read.
        (row(home, "Vikram")!!.parent as View).performClick()
        val first = open(waitForStartedActivity(home))
        // The first window counts as done only when its message is on screen and also stored once
        // in the database, so the final count checks a row that really was written.
        waitUntil { messages(first).contains("Hi from Vikram") && stored(vikrams) == 1 }
        // Finishing the first chat window returns to home, so the next row click starts a new chat
        // activity.
        first.finish()
        (row(home, "Ravi")!!.parent as View).performClick()
        val chat = open(waitForStartedActivity(home))
        waitUntil { messages(chat).contains("Hello Asha") }
        // Returns as soon as Ravi's message is stored as read or Vikram's row is gone; in the
        // second case the assertion below fails with a count of 0 instead of a timeout.
        waitUntil { stored(ravis, " and read != 0") == 1 || stored(vikrams) == 0 }
        assertEquals(1, stored(vikrams))
    }

    /**
     * Finds the recent-chat name view whose text is exactly this name, or null while the list has
     * not drawn it.
     */
    private fun row(home: Activity, name: String) =
        views(home.window.decorView).firstOrNull { it.id == com.yadavshaadi.android.R.id.recent_chat_name && (it as TextView).text.toString() == name }

    /**
     * Counts matching rows with a raw query on the app's database; condition is appended as is
     * after the id clause, so " and read != 0" makes it "where id = ? and read != 0", and with no
     * condition the row is counted whatever its read flag.
     */
    private fun stored(id: String, condition: String = ""): Int =
        RoomAppDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("select count(*) from message where id = ?$condition", arrayOf<Any?>(id)).use { it.moveToFirst(); it.getInt(0) }

    private fun messages(chat: Activity) =
        views(chat.window.decorView).filter { it.id == com.yadavshaadi.android.R.id.chat_window_message_text }.map { (it as TextView).text.toString() }
}
