/*
 * Backs a swipeable pager of profiles. It keeps the ordered list of profile ids and the current
 * position, and turns page selections, option taps and share requests into LiveData that the
 * screen observes. loadProfiles must run first: it stores the type and journey context, seeds the
 * list, and wires sources into the pagerState mediator. Page updates then flow through
 * applyPaginatedList into currentList and the tags stream, and selectProfileType moves the
 * position, reloads profiles, updates the arrows and requests more pages. Option taps posted to
 * profileOptionClicks return through pagerState as navigation, action-done or error events.
 */
package profile.detail.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.inject.providers.ProfilePagingState
import app.tracking8.EventContext
import matches.delegates.LoadingItem
import app.profile.actions.PaginationState
import app.profile.messages.ActionEvent
import app.profile.actions.ProfileRepository
import profileactions.ProfileActionMessages
import profile.detail.data.ProfileState
import app.tracking2.TrackerManager
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import allenix.DrAddonListManager
import share.tracking.ProfileShareTracker
import more.matches.RvGatingCarouselBannerHelper
import kotlinx.coroutines.launch
import member.events.MemberEventBus

class ProfilePagerViewModel(
    private val logic: ProfileListViewModel,
    private val checker: PaginationState,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileActionMessages: ProfileActionMessages,
    private val profileRepo: ProfileRepository,
    private val pageRepo: ProfilePagingState,
    private val tracker: TrackerManager,
    private val drAddonUsecase: DrAddonListManager,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: MemberEventBus,
    private val preferenceHelper: IPreferenceHelper,
    private val rvGatingCarouselBannerHelper: RvGatingCarouselBannerHelper,
    private val inActiveUserSeparatorExperiment: ExperimentBucket,
    private val profileOptionRepo: IProfileOption.Repo,
    private val iShareProfileTracking: ProfileShareTracker,
) : ViewModel(),
    ProfileDetailViewModel {

    /**
     * Lets loadProfiles run its setup once, so later calls neither reset the list nor add the same
     * sources to pagerState again.
     */
    private var initialized = false
    /**
     * Set after the first selection has reloaded the selected profile and both of its neighbours;
     * later selections reload only a newly selected profile.
     */
    private var neighborsPrefetched = false
    /**
     * Lets the very first selection be marked as viewed even though position and currentPosition
     * are both 0 at that point.
     */
    private var profileViewMarked = false

    /**
     * Set by loadProfiles and replaced by applyPaginatedList; reading it earlier throws, so most
     * public methods depend on loadProfiles having run.
     */
    private lateinit var currentList: List<String>
    private var singleProfile = false
    private var decorator: DECORATOR = DECORATOR.PROFILE_PAGE_2
    private lateinit var prinoVan: EventContext
    private lateinit var profileType: ProfileTypeConstants
    private var currentPosition: Int = 0
    /**
     * Size of currentList after the last page update; applyPaginatedList uses it to detect growth,
     * and selectProfileType uses it for the next arrow.
     */
    private var listSize: Int = 0
    /**
     * Together with initialProfileId, requests a one-time scroll to that id once it appears in a
     * merged list.
     */
    private var pendingInitialScroll: Boolean = false
    private var initialProfileId: String? = null
    private val TAG = "ProfilePagerViewModel"

    val profileIdEvents: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val shareEvents by lazy { MutableLiveData<ProfileState>() }
    val profileOptionClicks: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> by lazy {
        MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()
    }
    /**
     * switchMap drops the previous click's result source each time a new click is posted; it only
     * runs while observed, which pagerState arranges by adding it as a source.
     */
    val profileOptionResult: LiveData<Resource<String>> by lazy {
        profileOptionClicks.switchMap { profileOptionInput ->
            profileOptionsUseCase.onProfileMenuOptionClick(profileOptionInput)
        }
    }
    private val profileIdsSource by lazy { logic.getProfileIdsForSpecifiedType() }
    private val profileIdsLiveData by lazy { MutableLiveData<List<String>>() }
    /**
     * Carries view events and also hosts the id, menu, option-result and share-link sources, so
     * those stay active only while the screen observes this mediator.
     */
    private val pagerState by lazy { MediatorLiveData<ViewState2?>() }
    private val actionState by lazy {
        MediatorLiveData<ProfileEvent>()
    }
    private val navigationState by lazy {
        MutableLiveData<NavigationIconState>()
    }


    init {
        // Re-track the current profile whenever the global broadcast emits
        viewModelScope.launch {
            // Collects until the ViewModel is cleared; emissions before the list exists, or with
            // the position out of range, are ignored.
            globalBroadcast.events
                .collect {
                    if (::currentList.isInitialized && currentPosition in currentList.indices)
                        trackProfileView(getCurrentProfileId())
                }
        }

    }

    /**
     * Returns true for every action except SUPER_CONNECT; onResourceUpdate uses it to skip
     * navigation after that one action.
     */
    private fun isNotAlneLix(action: ACTIONS) = action != ACTIONS.SUPER_CONNECT

    /**
     * Resolves one message and posts it to both profileIdEvents and the state stream, so either
     * observer can react to the same result.
     */
    private fun postActionResult(actionRequired: Any?) {
        val getActionMessage = profileActionMessages.getMessage(actionRequired)
        profileIdEvents.postValue(getActionMessage)
        shareEvents.postValue(ActionEvent(getActionMessage, actionRequired))
    }

    /**
     * Reads prinoVan without checking it, so loadProfiles must have run; the cache flag is sent as
     * the text "true" or "false".
     */
    private fun trackEvent(eventType: String, cache: Boolean) {
        val baseMap = mapOf("profile_id" to getCurrentProfileId(), "event_type" to eventType)
        val journey = prinoVan.toTrackingMap()
        val cacheMap = mapOf("cache" to cache.toString())
        tracker.dispatch(baseMap + journey + cacheMap)
    }

    /**
     * Refreshes only real profile entries. Near-me types pass the stored near-me latitude and
     * longitude, while every other type reloads with the current decorator.
     */
    private fun trackProfileView(it: String) {
        if (isTrackable(it)) {
            if (profileType.isNearMe()) {
                profileRepo.updateProfileWithDecorator(
                    it,
                    decorator,
                    preferenceHelper.locationCaptureConfig.nearMeBasedLocation.latitude,
                    preferenceHelper.locationCaptureConfig.nearMeBasedLocation.longitude
                )
            } else {
                profileRepo.reloadProfile(
                    it,
                    decorator
                )
            }
        }
    }

    private var shareLinkSource: LiveData<*>? = null

    /**
     * Removes the previous link source before adding a new one, so repeated share taps leave one
     * listener. A link event is posted only on SUCCESS with a non-empty link; failures post
     * nothing.
     */
    private fun fetchShareProfileLink(currentProfileId: String) {
        shareLinkSource?.let { pagerState.removeSource(it) }
        val source = profileOptionRepo.fetchShareProfileLink(currentProfileId)
        shareLinkSource = source
        pagerState.addSource(source) {
            if (it?.status == Status.SUCCESS) {
                val linkData = it.data?.data
                if (linkData != null && linkData.link.isNotEmpty()) {
                    iShareProfileTracking.track(currentProfileId, ShareProfileCardEvents.SHARE_PROFILE_CLICKED)
                    pagerState.postValue(ShareLinkReadyEvent(linkData.link))
                }
            }
        }
    }

    /**
     * With five ids, position 3 posts ScrollToNextState, while position 4 (the last one) posts
     * ReturnToProfileDetails with the same text as its title.
     */
    private fun postNavigation(it: String?) {
        if (currentPosition < currentList.size - 1) {
            pagerState.postValue(
                ScrollToNextState(
                    action = it
                )
            )
        } else {
            pagerState.postValue(
                ReturnToProfileDetails(
                    title = it
                )
            )
        }
    }

    private fun observeProfileData(fromSearch: Boolean) {
        // Shows any ids handed to loadProfiles right away, before any page has arrived.
        if (!currentList.isNullOrEmpty()) {
            applyPaginatedList(PaginatedList(currentList, currentList.size))
        }
        if (!fromSearch) {
            // Search results are already complete, so paging runs only for other entry points; a
            // refresh is requested when no page of this type is cached yet.
            if (!pageRepo.hasPageAtLeast(profileType, 1))
                refreshLogic()

            pagerState.addSource(profileIdsSource){
                if (it != null) {
                    checker.onResourceUpdated(it)
                    it.data?.run { applyPaginatedList(this) }
                }
            }
        }
        // The empty observer only keeps profileMenus active, so the menu is fetched for each new
        // current id.
        pagerState.addSource(profileMenus) {
        }
        pagerState.addSource(profileOptionResult) {
            it?.let {
                when (it.status) {
                    Status.LOADING -> {
                        // While an option request is loading, its data is used as the navigation
                        // action, so the pager moves on immediately.
                        postNavigation(it.data)
                    }
                    Status.SUCCESS -> {
                        postActionResult(it.data)
                        actionState.postValue(OnActionDone(it.data))
                    }
                    Status.UNSUCCESSFUL,
                    Status.ERROR -> {
                        it.errorModel?.let { errorModel ->
                            if (!errorModel.message.isNullOrBlank()) {

                                // Only errors with a non-blank message are shown; others are
                                // dropped silently.
                                pagerState.postValue(ErrorState(errorModel.header, errorModel.message!!))
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun isNotDrProfile(profileId: String) = !drAddonUsecase.containsIdentifier(profileId)

    private fun isNotRvBanner(profileId: String) =
        "ProfilePageRVGatingBanner" != profileId

    private fun isNotPlaceholder(profileId: String) =
        LoadingItem.toString() != profileId

    /**
     * Filters out list entries that are not ordinary profiles (DR add-on ids, the loading
     * placeholder and the gating banner), so they are never reloaded or marked as viewed.
     */
    private fun isTrackable(profileId: String) =
        isNotDrProfile(profileId) &&
                isNotPlaceholder(profileId) &&
                isNotRvBanner(profileId)

    private val isNotSelfPreview: Boolean
        get() = profileType != ProfileTypeConstants.self_profile_preview

    private fun trackMarkAsViewed(profileId: String, position: Int) {
        // Skipped until loadProfiles has set prinoVan, so early selections send nothing.
        if (::prinoVan.isInitialized && isTrackable(profileId)) {
            val baseMap = mapOf("profile_id" to profileId, "position" to position, "event_type" to "MARK_AS_VIEWED")
            val journey = prinoVan.toTrackingMap()
            tracker.dispatch(baseMap + journey)
        }
    }

    private fun applyPaginatedList(paginatedList: PaginatedList<String>) {
        // Merges new ids after the current ones: [a,b] plus [b,c] gives [a,b,c]. Without a
        // requested id, the first merged id becomes the scroll target.
        val mergedList = mergeWithCurrent(paginatedList.data)
        if (initialProfileId == null) {
            pendingInitialScroll = true
            initialProfileId = mergedList.getOrNull(0)
        }

        // The gating banner is inserted only after every page has loaded.
        val finalList =
            if (checker.isCompletelyLoaded()) {
                rvGatingCarouselBannerHelper.applyGating(mergedList, profileType)
            } else mergedList

        currentList = finalList
        profileIdsLiveData.postValue(currentList)
        // Selection runs again only when the size changes, for example from 3 to 5, so unchanged
        // pages do not re-track.
        val shouldDispatchSelectProfileType = listSize != currentList.size
        listSize = currentList.size
        if (pendingInitialScroll) {
            pendingInitialScroll = false
            // If the id is missing, index is -1, no scroll is posted, and the request is still
            // cleared.
            val index = mergedList.indexOf(initialProfileId)
            if (index >= 0) {
                pagerState.postValue(ScrollToPositionEvent(index))
                currentPosition = index
            }
        }
        if (shouldDispatchSelectProfileType) {
            selectProfileType(currentPosition, profileType)
        }
    }

    private fun mergeWithCurrent(newList: List<String>): List<String> {
        // distinct keeps the first occurrence, so ids already shown keep their positions.
        return (currentList + newList).distinct()
    }

    private fun refreshLogic() {
        logic.refresh()
    }

    fun setDecorator(decorator: DECORATOR) {
        this.decorator = decorator
    }

    override fun getNavigationIconState() = navigationState

    override fun onResourceUpdate(state: Resource<*>?) {
        if (state == null) return
        when (state.status) {
            Status.SUCCESS -> {
                postActionResult(state.data)
                (state.data as ActionResponse).apply {
                    if (isNotAlneLix(actions))
                        postNavigation(actions.toString())
                    actionState.postValue(OnActionDone(""))
                }

            }
            else -> {
            }
        }
    }

    /**
     * The six menu actions become a ProfileOptionDataHolder for the current profile and feed
     * profileOptionResult; share_profile fetches a link instead, and other types are ignored.
     */
    override fun onActionClick(
        actionType: String,
        data: Map<String, String>?,
        cache: Boolean,
        viewText: String){
        when (actionType) {
            "shortlist", "un_shortlist", "report", "unblock", "block", "dont_show_again" -> {
                val currentProfileId = getCurrentProfileId()
                val useCase =
                    IProfileOption.UseCase.ProfileOptionDataHolder(
                        currentProfileId,
                        actionType,
                        data,
                        prinoVan
                    )
                profileOptionClicks.postValue(useCase)
            }
            "share_profile" -> {
                val currentProfileId = getCurrentProfileId()
                fetchShareProfileLink(currentProfileId)
            }
            else -> {
            }
        }
    }

    override fun getStateLiveData() = shareEvents

    fun onProfileSeen(profileId: String) {
        profileRepo.getProfileSync(profileId)

    }

    fun getCurrentProfileId(): String {
        // Throws if currentPosition is outside currentList, so callers must guard as the init
        // block does.
        return currentList.get(currentPosition)
    }

    override fun getViewState() = pagerState

    override fun clearPending() {
        // Posting null clears the last event so observers that attach later do not replay it.
        actionState.postValue(null)
    }

    override fun getEvents() = actionState

    override fun onTrackEvent(eventType: String) {
        trackEvent(eventType, false)
    }

    override fun onAction(actionType: String) {
        onActionClick(actionType, null, false, "")
    }

    /**
     * Tracks [eventName] for the profile on show, with the event's own fields and the journey;
     * forceTracking sends it even when the tracker would cache it.
     */
    override fun trackEvent(
        eventName: String,
        eventObject: Map<String, String>?,
        forceTracking: Boolean,
        trackingActionName: String
    ) {
        val baseMap = mapOf(
            "profile_id" to getCurrentProfileId(),
            "event_type" to eventName,
            "action" to trackingActionName
        )
        // The journey is omitted if loadProfiles has not run; forceTracking true sends "cache" as
        // "false".
        val journey = if (::prinoVan.isInitialized) prinoVan.toTrackingMap() else emptyMap()
        tracker.dispatch(baseMap + (eventObject ?: emptyMap()) + journey + mapOf("cache" to (!forceTracking).toString()))
    }

    /** A link tapped on the page is tracked as its own action. */
    override fun openUrl(url: String) {
        trackEvent(url, null, false, "")
    }

    override fun getToastMessage(): LiveData<String?> = toastMessages

    private val toastMessages by lazy { MutableLiveData<String?>() }

    override fun onRetry() {
        // A retry posts NoOpEvent only once every page has loaded; otherwise nothing happens.
        if (checker.isCompletelyLoaded())
            actionState.postValue(NoOpEvent)
    }

    fun loadMore() {
        logic.loadMoreProfilesOfType()
    }

    override fun getTags(): LiveData<List<String>> {
        return profileIdsLiveData
    }

    override fun selectProfileType(position: Int, profileType: ProfileTypeConstants) {
        // mark the selected profile as viewed
        if (isNotSelfPreview && (!profileViewMarked || currentPosition != position)) {
            trackMarkAsViewed(currentList[position], position)
            profileViewMarked = true
        }

        // Single-profile mode only fetches the profile synchronously. Otherwise the first
        // selection, say position 2 of 5, reloads ids 1, 2 and 3, and later selections reload only
        // a changed position.
        if (singleProfile) {
            onProfileSeen(currentList[position])
        } else if (!neighborsPrefetched) {
            trackProfileView(currentList[position])
            // Track profile at position - 1 (if it exists)
            if (position > 0) {
                trackProfileView(currentList[position - 1])
            }
            // Track profile at position + 1 (if it exists)
            if (position < currentList.size - 1) {
                trackProfileView(currentList[position + 1])
            }
            neighborsPrefetched = true
        } else if (currentPosition != position) {
            trackProfileView(currentList[position])
        }
        currentPosition = position
        // Drives profileMenus, so the menu follows the profile on show.
        currentProfileIdLiveData.postValue(getCurrentProfileId())
        val previousExists = currentPosition > 0
        val nextExists = currentPosition < listSize - 1
        // in bucket B, no "previous" on position 1 when the list ends with the placeholder item
        val previousExistsFixed =
            if (inActiveUserSeparatorExperiment == ExperimentBucket.B && isLastItemPlaceholder() && position == 1) false else previousExists
        navigationState.postValue(NavigationIconState(previousExistsFixed, nextExists))
        // Reports the position as the visible count; when the checker then asks for more, it is
        // marked loading first so later selections do not request the same page again.
        checker.setVisibleItemCount(position)
        if (checker.shouldLoadMore()) {
            checker.markLoading()
            loadMore()
        }
    }

    override fun loadProfiles(
        profileType: ProfileTypeConstants,
        initialProfileId: String?,
        profileIds: List<String>?,
        fromSearch: Boolean,
        prinoVan: EventContext
    ) {
        // Only the first call takes effect. A given initialProfileId becomes the scroll target,
        // and a null profileIds starts an empty list.
        if (!initialized) {
            initialized = true
            this.profileType = profileType
            this.prinoVan = prinoVan
            logic.init(profileType)
            if (initialProfileId != null) {
                this.pendingInitialScroll = true
                this.initialProfileId = initialProfileId
            }
            currentList = profileIds ?: emptyList()
            observeProfileData(fromSearch)
        }
    }

    fun setSingleProfile(singleProfile: Boolean) {
        this.singleProfile = singleProfile
    }

    private fun isLastItemPlaceholder(): Boolean {
        // Throws on an empty list; it is only reached at position 1, where the list has entries.
        return currentList.last() == LoadingItem.toString()
    }

    private val currentProfileIdLiveData by lazy { MutableLiveData<String>() }

    /**
     * Fetches the menu for each id posted by selectProfileType, dropping the previous fetch when
     * the id changes.
     */
    val profileMenus: LiveData<List<ProfileMenu>> by lazy {
        currentProfileIdLiveData.switchMap { profileId ->
            profileOptionsUseCase.getProfileMenu(profileId)
        }
    }
}
