/*
 * Batches outgoing CONNECT requests: submit adds or removes holders in an ordered pending list,
 * and every addition restarts a five-second timer whose tick sends all pending holders through the
 * repository. The sent set stops a holder from going out twice while its answer is awaited. Each
 * answer, handled in handleResource, removes the holder at once on failure or 500 ms later
 * otherwise. Every change republishes the pending profile ids, and logout empties both
 * collections.
 */
package relationship.state

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.LogoutCallback
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.RelationshipStateMachine
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import relationship.RelationshipRepository
import javax.inject.Inject

class ConnectRequestQueue @Inject constructor(private val repo: RelationshipRepository,
                                      private val timer: Scheduler,
                                      private val query: RelationshipStateMachine,
                                      private val handler: Handler): ConnectDataSource, TickAction, LogoutCallback{
    /**
     * Receives the error model of a failed request, and nothing is reported when the failure
     * carries none.
     */
    var errorListener: ((Resource.Error) -> Unit)? = null
    private val pendingItems: MutableList<ConnectDataSource.ConnectDataHolder> = mutableListOf()
    // The items whose CONNECT has gone out; they stay pending until their answer removes them.
    private val sentItems: MutableSet<ConnectDataSource.ConnectDataHolder> = mutableSetOf()
    private val pendingNames: MutableLiveData<List<String>> = MutableLiveData()
    override val profileIds: LiveData<List<String>>
        get() = pendingNames

    private fun handleResource(resource: Resource<ActionResponse>, item: ConnectDataSource.ConnectDataHolder){
        // A response for another profile is ignored; a failure carries no data and is this item's.
        if(item.profileId == (resource.data?.profileId ?: item.profileId)){
            when(resource.status){
                Status.ERROR,
                Status.UNSUCCESSFUL -> {
                    // On failure the cache goes back to NOT_CONTACTED, undoing the early update
                    // made in connectAll, and the item leaves the queue.
                    repo.updateCachedStatus(item.profileId, RelationshipStatus.NOT_CONTACTED)
                    removeItemAndRefresh(item)
                    resource.errorModel?.let { errorListener?.invoke(it) }
                }
                Status.LOADING,
                Status.SUCCESS -> {
                    // The item is dropped 500 ms after its request reports LOADING or success.
                    handler.postDelayed({ removeItemAndRefresh(item)}, 500)
                }
                else -> {

                }
            }
        }
    }

    private fun removeItemAndRefresh(item: ConnectDataSource.ConnectDataHolder){
        pendingItems.remove(item)
        sentItems.remove(item)
        publishPendingNames()
    }

    /**
     * With two or more pending, the oldest is sent at once and the rest wait for the tick. For
     * example, submitting A alone sends nothing yet; submitting B within five seconds then sends A
     * and restarts the timer, and the tick later sends B while skipping A.
     */
    private fun connectFirstAndSchedule(list: List<ConnectDataSource.ConnectDataHolder>){
        if(list.size > 1) {
            connectAll(list.subList(0, 1).toList())
        }
        restartTimer()
    }

    /**
     * postValue lets this run off the main thread, and LiveData delivers only the latest of
     * several quick posts.
     */
    private fun publishPendingNames(){
        pendingNames.postValue(pendingItems.map { it.profileId })
    }

    /**
     * Cancelling first keeps a single tick outstanding, so the 5000 ms count starts over on each
     * submit.
     */
    private fun restartTimer(){
        timer.cancel()
        timer.schedule(this, (5 * 1000).toLong())
    }

    fun connectAll(list: List<ConnectDataSource.ConnectDataHolder>){
        val action = ACTIONS.CONNECT

        // An item already sent is not sent again while its answer is awaited.
        list.filter { sentItems.add(it) }.forEach {
            // The status the state machine gives for CONNECT from NOT_CONTACTED is cached before
            // any answer arrives.
            val state = query.queryForAction(action, RelationshipStatus.NOT_CONTACTED)
            repo.updateCachedStatus(it.profileId, state)
            // The callback keeps its holder, so handleResource can match the response to it.
            repo.sendAction(ACTIONS.CONNECT, it.profileId, it.metaKey, {  resource ->
                handleResource(resource, it)
            }, RelationshipRepository.Message())
        }
    }

    override fun submit(data: ConnectDataSource.ConnectDataHolder, shouldInclude: Boolean) {
        if(shouldInclude) {
            pendingItems.add(data)
            connectFirstAndSchedule(pendingItems)
        }else{
            // Only the pending list changes here, and a request already sent is not withdrawn.
            pendingItems.remove(data)
        }
        publishPendingNames()
    }

    override fun logout() {
        pendingItems.clear()
        sentItems.clear()
        publishPendingNames()
    }

    /**
     * Called by the scheduler when the timer fires, and it walks a copy because answers remove
     * holders from the live list.
     */
    override fun tick() {
        connectAll(pendingItems.toList())
    }
}
