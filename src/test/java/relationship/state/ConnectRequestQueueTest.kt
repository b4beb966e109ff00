/*
 * Checks ConnectRequestQueue against a repository stub that records each connect it is asked to
 * send and answers through a swappable function, with a scheduler that never fires. Each test
 * submits connects, calls tick itself to send them, and then reads the stub's cache map and sent
 * list alongside the queue's profileIds and errorListener. A stub answer of null stands for a
 * request still in flight, because the callback is then never called.
 */
package relationship.state

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipStateMachine
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relationship.RelationshipRepository

/** Connects a free member queues from the cards, sent when the queue's timer fires. */
@RunWith(RobolectricTestRunner::class)
class ConnectRequestQueueTest {
    /**
     * The status the queue last wrote for each profile id through updateCachedStatus; a later
     * write for the same id replaces the earlier one.
     */
    private val cached = mutableMapOf<String, RelationshipStatus>()
    /** How the repository answers a connect to the given profile; null while the answer is awaited. */
    private var answer: (String) -> Resource<ActionResponse>? = { Resource.success(ActionResponse(it, ACTIONS.CONNECT)) }
    /**
     * Every profile id that sendAction was called with, in call order, so a repeated send would
     * show up as a duplicate.
     */
    private val sent = mutableListOf<String>()

    private val repo = object : RelationshipRepository {
        override fun getCurrentProfileId(): String? = null
        override fun getData(profileId: String): LiveData<RelationshipData?>? = null
        override suspend fun fetchRelationshipStatus(profileId: String) = RelationshipStatus.NOT_CONTACTED
        override fun updateCachedStatus(toProfileId: String, status: RelationshipStatus) { cached[toProfileId] = status }
        override fun sendAction(action: ACTIONS, toProfileId: String, metaKey: MetaKey, callback: ((Resource<ActionResponse>) -> Unit)?,
                                message: RelationshipRepository.Message, deletedBy: DELETED_BY?) {
            sent += toProfileId
            // A null answer skips the callback, so the queue never learns the outcome of that
            // connect.
            answer(toProfileId)?.let { callback?.invoke(it) }
        }
        override fun isCurrentMemberPremium() = false
        override fun updateStatus(currentProfileId: String, status: RelationshipStatus, actionStatus: RelationshipStatus,
                                  isCurrentProfileShortlistedByRemoteProfile: Boolean) {}
        override suspend fun fetchRelationships(profileIds: List<String>) = emptyList<RelationshipData>()
    }
    /**
     * schedule and cancel do nothing, so nothing is sent unless a test calls queue.tick() itself.
     */
    private val timer = object : Scheduler {
        override fun schedule(callback: TickAction, millis: Long) {}
        override fun cancel() {}
    }
    private val queue = ConnectRequestQueue(repo, timer, RelationshipStateMachine(), Handler(Looper.getMainLooper()))

    private fun connectAndSend() {
        queue.submit(ConnectDataSource.ConnectDataHolder("P1", MetaKey(EventContext())), true)
        queue.tick()
        // Runs whatever the queue has posted to its main-looper Handler within 500 ms, before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun aRefusedConnectIsUndoneAndReported() {
        // As the repository tells a refusal: the server's error and no data.
        answer = { Resource.unsuccessful(Resource.Error(message = "Already sent")) }
        val errors = mutableListOf<String?>()
        queue.errorListener = { errors.add(it.message) }

        connectAndSend()

        // On a refusal the cached status goes back to NOT_CONTACTED, the server's message reaches
        // errorListener once, and the connect leaves the queue.
        assertEquals(RelationshipStatus.NOT_CONTACTED, cached["P1"])
        assertEquals(listOf("Already sent"), errors)
        assertEquals(emptyList<String>(), queue.profileIds.value)
    }

    @Test
    fun aSentConnectLeavesTheQueue() {
        connectAndSend()

        assertEquals(RelationshipStatus.MEMBER_CONTACTED_TODAY, cached["P1"])
        assertEquals(emptyList<String>(), queue.profileIds.value)
    }

    @Test
    fun aConnectAwaitingItsAnswerIsNotSentAgain() {
        // Because no answer ever comes, a single tick has to send each of the three queued
        // connects exactly once, in the order they were submitted.
        answer = { null }
        listOf("P1", "P2", "P3").forEach { queue.submit(ConnectDataSource.ConnectDataHolder(it, MetaKey(EventContext())), true) }
        queue.tick()

        assertEquals(listOf("P1", "P2", "P3"), sent)
    }
}
