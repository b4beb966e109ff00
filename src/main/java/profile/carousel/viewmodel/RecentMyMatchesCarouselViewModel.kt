/*
 * Drives the recent-matches carousel. Init starts the first page load and feeds state from the
 * repository's paginated profile stream for the my-matches type. Each emission updates the
 * pagination checker, keeps the raw profiles and posts a UIState of mapped items, and on failure
 * also posts a Message event. loadMore requests more only while the checker reports more items.
 * openProfile resolves a tapped id against the kept profiles and emits chat navigation data.
 */
package profile.carousel.viewmodel

import androidx.lifecycle.viewModelScope
import app.profile.actions.PaginationState
import app.profile.actions.ProfileRepository
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.launch
import profile.chat.ChatRequestMapper
import profile.chat.RequestDTO as RequestDTO2

internal class RecentMyMatchesCarouselViewModel(
    private val profileDetailRepo: ProfileRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val paginationChecker: PaginationState,
    private val openLegacyPrivateChatNavigationData: ChatRequestMapper
) : BaseLiveViewModel<UIState, ChatScreenState>(), CarouselActions {
    private val logTag = "RMatchesCarouselVM"

    private val matchesType = ProfileTypeConstants.buddylist_my_matches
    var profiles: List<Profile>? = null

    init {
        paginationChecker.setPrefetchThreshold(threshold = 1)
        loadFirstPage()

        state.addSource(
            profileDetailRepo.observePaginatedProfiles(matchesType)
        ) { resource ->
            paginationChecker.onResourceUpdated(resource = resource)
            // Full Profile objects are kept because openProfile needs them and not the carousel
            // items; this is null when the resource has no data.
            profiles = resource.data?.data
            val profiles = resource.data?.data?.map {
                toCarouselItem(it)
            } ?: emptyList()

            when (resource.status) {
                Status.SUCCESS -> {
                    state.postValue(UIState(profiles = profiles))
                }

                Status.LOADING -> {
                    state.postValue(UIState(profiles = profiles, loading = true))
                }

                // Whatever data the failed resource still carries, or an empty list, is shown
                // before the error event.
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    state.postValue(UIState(profiles = profiles))
                    event.postValue(Message(resource.message))
                }

                else -> {}
            }
        }
    }

    // Looks up the loaded profile by id and posts the chat screen navigation data for it.
    override fun openProfile(profileId: String) {
        // Runs on the disk IO dispatcher; an unknown id, or no profiles loaded yet, posts nothing.
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            profiles?.firstOrNull {
                it.account.memberlogin == profileId
            }?.let {
                val chatScreenDataParams: Map<String, Any> =
                    openLegacyPrivateChatNavigationData.mapRequest(
                        RequestDTO2(it.toChatDetailData(), "RecentChatsFragment")
                    ).params
                event.postValue(ShowChatScreenState(chatScreenDataParams))
            }
        }
    }

    fun loadFirstPage() {
        profileDetailRepo.refresh(matchesType, null, emptyMap())
    }

    override fun loadMore() {
        if (paginationChecker.hasMoreItems()) {
            // Uses updateFilters with empty filters, unlike loadFirstPage, which calls refresh.
            profileDetailRepo.updateFilters(matchesType, emptyMap())
        }
    }
}
