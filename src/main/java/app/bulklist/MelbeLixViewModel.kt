/*
 * Turns each Action from the UI into ProfileState values on a single MediatorLiveData, which is
 * exposed as viewState. The first read of viewState sets up the pager for the bulk_interest
 * profile type. From then on, every id resource passes through the pagination checker and becomes
 * a page or empty state. handleAction routes paging, the connect flows that branch on premium
 * membership, exits, and tracking-only actions. Slow work runs on the injected dispatcher, and
 * final states are posted from coroutines launched on Main. Per-profile tracking needs
 * setTriggerInfo to have been called first.
 */
package app.bulklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.valtevia.AvatarStats
import app.valtevia.MelbeLixRepository
import app.profile.actions.PaginationState
import app.relationship.LocalBulkConnectsUsecase
import app.tracking.KibanaTracking
import app.tracking8.EventContext
import com.zalvara.android.data.models.ProfilePagerLogic
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessageProvider
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.on_boarding.OnBoardingTrackingEvent
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.MelbeLixTracker
import javax.inject.Inject

class MelbeLixViewModel @Inject constructor(
    private val profilePagerLogic: ProfilePagerLogic,
    private val profilePageLoadChecker: PaginationState,
    private val preferenceHelper: IPreferenceHelper,
    private val melbeLixRepo: MelbeLixRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val onBoardingPostLoginApi: IOnboardingPostLoginApi,
    private val onBoardingInterestTracking: MelbeLixTracker,
    private val trueViewTracking: TrueViewTracking,
    private val onBoardingKibanaTracking: KibanaTracking,
    private val premiumMessageProvider: PremiumMessageProvider,
    private val bulkConnectPremiumUsecase: LocalBulkConnectsUsecase,
) : ViewModel() {

    private var triggerType: OnboardingRepo.TriggerType? = null
    /**
     * While this is null, trackConnectOnce and trackBulkViewOnce still record the id but send
     * nothing. That id is then never tracked, even after setTriggerInfo supplies a context.
     */
    private var trackingInfo: EventContext? = null

    private val logTag = "BulkIntVM"
    /**
     * Every update uses postValue, so it works from any thread. If several posts land before the
     * main thread runs, observers may see only the last one.
     */
    private val uiState = MediatorLiveData<ProfileState>()
    /**
     * The connect and bulk-view ids seen so far live as long as the view model, so each id is
     * reported at most once per instance.
     */
    private val connectedProfileIds = mutableSetOf<String>()
    private val viewedProfileIds = mutableSetOf<String>()

    /**
     * Passes the visible position to the checker. When the checker asks for more, this requests
     * the next page and posts LoadingState2. The page itself arrives later through the source
     * attached in viewState.
     */
    private fun onProfileIndexChanged(position: Int) {
        profilePageLoadChecker.setVisibleItemCount(position)
        if (profilePageLoadChecker.shouldLoadMore()) {
            profilePagerLogic.loadMoreProfilesOfType()
            uiState.postValue(ProfileState.LoadingState2)
        }
    }

    /**
     * Only a SUCCESS with non-null data posts anything, so loading and error resources leave the
     * current state in place. EmptyState needs both a total of zero and an empty list. For
     * example, total 0 with [] gives EmptyState, while total 0 with ["a"] or total 12 with []
     * gives PageLoadedState.
     */
    private fun postPaginatedResult(
        uiState: MediatorLiveData<ProfileState>,
        resource: Resource<PaginatedList<String>>,
    ) {
        when (resource.status) {
            Status.SUCCESS -> {
                val profileIds = resource.data?.data
                if (profileIds != null) {
                    if ((profilePageLoadChecker.getTotalAvailable() == 0) && profileIds.isEmpty()) {
                        uiState.postValue(ProfileState.EmptyState)
                    } else {
                        uiState.postValue(
                            ProfileState.PageLoadedState(
                                profileIds,
                                profilePageLoadChecker.hasMoreItems(),
                                profilePageLoadChecker.getTotalAvailable(),
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * This fixed screen name is shared by the skip, view and intent events and by EvriNorState.
     */
    private fun getResurfaceScreenName(): String {
        return "resurface_new"
    }

    private fun getTrackingSource(): String {
        return getResurfaceScreenName()
    }

    /**
     * This is the type passed to the pager's init in viewState.
     */
    private fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.bulk_interest
    }

    /**
     * The connects are sent first, inside the same coroutine. Premium status is then read:
     * non-premium members get avatar stats and EvriNorState, while premium members have the
     * connects applied locally and get ErrorState2.
     */
    private fun handleConnectAll(message: String) {
        viewModelScope.launch(coroutineDispatcher) {
            melbeLixRepo.sendAllConnects(message)
            onBoardingKibanaTracking.track("connect_pressed")
            if(!preferenceHelper.isMemberPremium())
            {
                val avatarStats = melbeLixRepo.getAvatarUrlsForAllProfiles()
                publishEvriNor(avatarStats)
            }
            else{
                bulkConnectPremiumUsecase.applyConnects()
                publishPremiumConnectedState()
            }
        }
    }

    /**
     * Premium members get a confirmation state holding the provided message and avatar stats, both
     * loaded on the injected dispatcher. Other members get SuccessState2 at once, with nothing
     * loaded.
     */
    private fun handleConnectIntent() {
        if (preferenceHelper.isMemberPremium()) {
            viewModelScope.launch(coroutineDispatcher) {
                val message = premiumMessageProvider.provideConnectMessage()
                val avatarStats = melbeLixRepo.getAvatarUrlsForAllProfiles()
                // Switching to Main only controls where the post runs, because postValue itself
                // may be called from any thread.
                viewModelScope.launch(Dispatchers.Main) {
                    uiState.postValue(ProfileState.ConnectAllConfirmationPremiumState(avatarStats, message))
                }
            }
        }
        else {
            uiState.postValue(ProfileState.SuccessState2)
        }
    }

    /**
     * Both trackers record the skip before RefreshingState is posted, all inside one coroutine.
     */
    private fun handleUserExit() {
        viewModelScope.launch(coroutineDispatcher) {
            onBoardingInterestTracking.track(
                OnBoardingTrackingEvent.resurface_new_skipped,
                getResurfaceScreenName(),
                emptyList()
            )
            onBoardingKibanaTracking.track("skipped")
            publishExitState()
        }
    }

    private fun getProfileIdsLiveData(): LiveData<Resource<PaginatedList<String>>> = profilePagerLogic.getProfileIdsForSpecifiedType()

    /**
     * Back, refresh, retry and reload all end here with the same RefreshingState.
     */
    private fun publishExitState() {
        viewModelScope.launch(Dispatchers.Main) {
            uiState.postValue(ProfileState.RefreshingState)
        }
    }

    private fun publishPremiumConnectedState() {
        viewModelScope.launch(Dispatchers.Main) {
            uiState.postValue(ProfileState.ErrorState2)
        }
    }

    private fun publishEvriNor(avatars: AvatarStats) {
        viewModelScope.launch(Dispatchers.Main) {
            uiState.postValue(ProfileState.EvriNorState(avatars, getTrackingSource()))
        }
    }

    /**
     * IdleState is posted before the pager refreshes, so observers reset before new pages arrive
     * through viewState. Only the post-login update runs on the injected dispatcher. The view
     * events are sent on the calling thread.
     */
    private fun refresh() {
        uiState.postValue(ProfileState.IdleState)
        profilePagerLogic.refresh()
        viewModelScope.launch(coroutineDispatcher) {
            onBoardingPostLoginApi.updateOnboardingShownPostLogin(getMemberLogin(preferenceHelper))
        }
        onBoardingInterestTracking.track(
            OnBoardingTrackingEvent.resurface_new,
            getResurfaceScreenName(),
            emptyList()
        )
        onBoardingKibanaTracking.track("viewed")
    }

    /**
     * The set check makes repeated calls for one id send at most one connect event.
     */
    private fun trackConnectOnce(profileId: String) {
        if (!connectedProfileIds.contains(profileId)) {
            connectedProfileIds.add(profileId)
            trackingInfo?.let {
                trueViewTracking.track(it, "connect", profileId)
            }
        }
    }

    private fun trackBulkViewOnce(profileId: String) {
        if (!viewedProfileIds.contains(profileId)) {
            viewedProfileIds.add(profileId)
            trackingInfo?.let {
                trueViewTracking.track(it, "bulk_view", profileId)
            }
        }
    }

    /**
     * This should be called before RegisterConnect or MarkAsViewed, or their per-profile events
     * are lost.
     */
    fun setTriggerInfo(mTriggerType: OnboardingRepo.TriggerType, context: EventContext?) {
        triggerType = mTriggerType
        trackingInfo = context
    }

    /**
     * Several actions only send a Kibana event, and ActionRefresh, ActionRetry and ActionReload
     * share one outcome.
     */
    fun handleAction(actions: Action) {
        when(actions) {
            Action.ActionIdle -> {
                refresh()
            }

            is Action.ActionNextPage -> {
                onProfileIndexChanged(actions.position)
            }

            is Action.ActionConnectAll -> {
                handleConnectAll(actions.message)
            }

            Action.ActionRefresh -> {
                publishExitState()
            }

            Action.ActionRetry -> {
                publishExitState()
            }

            is Action.RegisterConnect -> {
                // The selection and the intent event happen on every call, but the true-view
                // connect event goes out only the first time for each id.
                melbeLixRepo.addSelectedProfile(actions.profileId)
                onBoardingInterestTracking.track(
                    OnBoardingTrackingEvent.resurface_new_intsent,
                    getResurfaceScreenName(),
                    listOf(actions.profileId)
                )
                trackConnectOnce(actions.profileId)
            }

            Action.ActionBack -> {
                handleUserExit()
            }
            is Action.MarkAsViewed -> {
                trackBulkViewOnce(actions.profileId)
            }

            // This and the next two actions only send tracking events and post no state.
            Action.ActionDismiss -> {
                onBoardingKibanaTracking.track("to_top_pressed")
            }

            Action.ActionLoadMore -> {
                onBoardingKibanaTracking.track("confirmation_layer_closed")
            }

            Action.ActionOpen -> {
                onBoardingKibanaTracking.track("confirmation_layer_cancelled")
            }

            // This starts the connect flow, which either shows the premium confirmation or posts
            // SuccessState2.
            Action.ActionShare -> {
                handleConnectIntent()
            }

            Action.ActionReload -> {
                publishExitState()
            }
        }
    }

    /**
     * Because of lazy, the pager init and addSource run once per view model, and later reads
     * return the same uiState.
     */
    val viewState: LiveData<ProfileState> by lazy {
        profilePagerLogic.init(getProfileType())
        // The first read of viewState initialises the pager and attaches the id source. Pagination
        // state is updated before posting, so hasMoreItems and totalAvailable reflect the resource
        // just received.
        uiState.addSource(getProfileIdsLiveData()) { resource ->
            profilePageLoadChecker.onResourceUpdated(resource)
            postPaginatedResult(uiState, resource)
        }
        uiState
    }
}
