/*
 * Loads several profile listings one type at a time and merges each type's latest result into one
 * LiveData map. Starting clears the previous run, queues the requested types in order, then
 * fetches and observes the head type. Each update is stored and the whole map reposted; once the
 * head reports success with no more pages, it is dequeued and the next type starts.
 */
package app.profile.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status
import app.profile.actions.ProfileRepository
import java.util.ArrayDeque

class MultiProfileListRepository(
    private val profileDetailRepo: ProfileRepository
) : MultiProfileListSource {
    /**
     * Emits copies of latestResults, and every startListing call returns this same instance.
     */
    private val resultLiveData = MediatorLiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>>()

    /**
     * The head is the type now loading, and it stays until its final page succeeds.
     */
    private val pendingQueue by lazy { ArrayDeque<ProfileTypeConstants>() }
    private val latestResults by lazy { LinkedHashMap<ProfileTypeConstants, Resource<PaginatedList<String>>>() }
    private val sourceLiveDatas by lazy { LinkedHashMap<ProfileTypeConstants, LiveData<Resource<PaginatedList<String>>>>() }
    private val subscriptionKey = "MultiProfileListIDSubsc"

    private fun startListings(list: List<ProfileTypeConstants>) {
        resetListings(list)
        // Posts the now-empty map so observers drop the previous run's results.
        publishResults()
        enqueueListings(list)
    }

    private fun resetListings(list: List<ProfileTypeConstants>) {
        // Detaches every earlier source so that updates from a previous run no longer reach the
        // map.
        sourceLiveDatas.values.forEach { resultLiveData.removeSource(it) }
        sourceLiveDatas.clear()
        latestResults.clear()
        pendingQueue.clear()
        list.forEach {constants ->
            profileDetailRepo.clearProfileType(constants)
            profileDetailRepo.resetProfiles(constants)
        }
    }

    private fun enqueueListings(list: List<ProfileTypeConstants>) {
        list.forEach { pendingQueue.add(it) }
        subscribeHead()
    }

    private fun subscribeSource(constants: ProfileTypeConstants) {
        profileDetailRepo.observeStringPages(constants).also { source ->
            sourceLiveDatas[constants] = source
            resultLiveData.addSource(source, createResourceObserver(constants))
        }
    }

    private fun createResourceObserver(constants: ProfileTypeConstants): Observer<Resource<PaginatedList<String>>> =
        Observer { dispatchResource(constants, it) }

    private fun fetchPage(constants: ProfileTypeConstants) {
        profileDetailRepo.updateFilters(constants, emptyMap())
    }

    private fun dispatchResource(constants: ProfileTypeConstants, resource: Resource<PaginatedList<String>>) {
        onResourceUpdate(constants, resource)
    }


    override fun refreshCurrentListing() {
        // Only the head type is fetched again; dequeued or waiting types are untouched, and an
        // empty queue does nothing.
        pendingQueue.peek()?.also(::fetchPage)
    }

    override fun startListing(requestDTO: ProfileListRequest): LiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>> {
        startListings(requestDTO.profileTypes())
        return resultLiveData
    }

    private fun subscribeHead() {
        pendingQueue.peek()?.also { fetchPage(it); subscribeSource(it) }
    }

    // Moves on to the next queued listing once the current one has loaded all its pages
    private fun onListingResource(constants: ProfileTypeConstants, resource: Resource<PaginatedList<String>>) {
        // Types already dequeued stay attached and still arrive here, but they never advance the
        // queue.
        if (pendingQueue.peek() == constants) {
            resource.data?.also { data ->
                if (resource.status == Status.SUCCESS && !data.moreAvailable) {
                    advanceQueue()
                }
            }
        }
    }

    private fun advanceQueue() {
        pendingQueue.poll()
        subscribeHead()
    }

    private fun onResourceUpdate(constants: ProfileTypeConstants, resource: Resource<PaginatedList<String>>) {
        latestResults[constants] = resource
        onListingResource(constants, resource)
        publishResults()
    }

    private fun publishResults() {
        // postValue lets updates come from any thread, and the copy keeps later writes out of maps
        // already emitted.
        resultLiveData.postValue(latestResults.toMap())
    }
}
