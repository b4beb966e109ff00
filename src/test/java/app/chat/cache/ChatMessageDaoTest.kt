/*
 * Saves one message through the real Room database and reads its indexes back. The check is that
 * the stored index falls between clock readings taken just before and just after the save, not
 * that it equals the timestamp passed to the message.
 */
package app.chat.cache

import app.chat.model.ChatMessage
import com.zalvara.android.data.db.RoomAppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The app's chat message store: a message saved now reads back with its update time as saved. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageDaoTest {

    @Test
    fun messageIndexesAreTheSavedUpdateTimes() {
        // Uses the app's own database on Robolectric's application, not an in-memory one.
        val dao = RoomAppDatabase.getDatabase(RuntimeEnvironment.getApplication()).chatMessageDao()
        // Room refuses the main thread.
        val (before, indexes, after) = Executors.newSingleThreadExecutor().submit<Triple<Long, List<Number>, Long>> {
            // This reading is taken before the save so the two readings bracket the write.
            val before = System.currentTimeMillis()
            dao.saveMessage(ChatMessage("m1", 0, "M100002", "M100001", "Hello", 1_700_000_000_000, 0, 0, 0, "Rahul"))
            Triple(before, dao.queryMessageIndexes("M100002"), System.currentTimeMillis())
        }.get()
        assertEquals(1, indexes.size)
        // The index comes back as a Number, so it is widened to Long before the range check.
        assertTrue("${indexes[0]} not in $before..$after", indexes[0].toLong() in before..after)
    }
}
