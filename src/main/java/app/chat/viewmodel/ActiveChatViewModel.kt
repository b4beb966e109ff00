/*
 * Loads profile ID lists for two buddylist types and turns them into UI state and one-off events.
 * Posting the type list into stateLiveData2 makes profilesLiveData start a listing from
 * MultiProfileListSource. The state mediator caches each resulting map and calls publishUIState.
 * On the diskIO dispatcher, publishUIState posts error and loading events, then posts a
 * ProfilesByTypeState holding one ListState per type.
 */
package app.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.profile.listing.MultiProfileListSource
import app.profile.listing.ProfileListRequest
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActiveChatViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val multiProfileListIDSubscription: MultiProfileListSource,

    ) : BaseLiveViewModel<ProfilesByTypeState, ActiveChatState>() {

    private val tag = "ActiveChatViewModel"

    private val stateLiveData2: MutableLiveData<List<ProfileTypeConstants>> by lazy {
        MutableLiveData<List<ProfileTypeConstants>>()
    }

    private val profileTypes = listOf(
        ProfileTypeConstants.buddylist_accepted,
        ProfileTypeConstants.buddylist_my_matches
    )

    /**
     * Each new type list posted to stateLiveData2 makes switchMap drop the previous listing and
     * start a fresh one for that list.
     */
    private val profilesLiveData: LiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>> by lazy {
        stateLiveData2.switchMap {
            multiProfileListIDSubscription.startListing(ProfileListRequest(it))
        }
    }

    private var loadJob: Job? = null
    private var profilesByType: Map<ProfileTypeConstants, Resource<PaginatedList<String>>>? = null

    /**
     * LiveData delivers to this callback only while state itself has an active observer.
     */
    init {
        state.addSource(profilesLiveData) {
            profilesByType = it
            publishUIState()
        }

        loadProfileTypes()
    }

    fun loadProfileTypes() {
        // postValue hands the list over asynchronously on the main thread, so profilesLiveData
        // receives it only after init returns.
        stateLiveData2.postValue(profileTypes)
    }

    fun loadMore() {
        // Refreshes whatever listing is current, without passing any page or type.
        multiProfileListIDSubscription.refreshCurrentListing()
    }

    private fun publishUIState() {
        // Cancels an earlier publish that has not finished, so an older map does not overwrite a
        // newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            profilesByType?.apply {
                // Only the first map entry decides the error and loading events. The statuses of
                // the other types are not checked.
                val error = values.firstOrNull()
                if (error?.status == Status.ERROR) {
                    event.postValue(MessageState(error.message))
                }

                val isLoading = values.firstOrNull()
                if (isLoading?.status == Status.LOADING) {
                    event.postValue(ShowLoading)
                }

                // Example: an entry with status LOADING and no data becomes ListState(emptyList(),
                // true).
                mapValues {
                    ListState(it.value.data?.data.orEmpty(), it.value.status == Status.LOADING)
                }.let {
                    state.postValue(ProfilesByTypeState(it))
                }
            }
        }
    }

}
