/*
 * Turns paged profile-id results from logic into the list shown on a matches screen, and posts
 * screen states, toasts, onboarding events and banner data as LiveData. Each resource from
 * logic.getProfileIdsForSpecifiedType goes first to checker and then to handleResourceState. That
 * method adds dividers using the transition indexes that other sources store, then posts the list
 * and a MatchesListState. All sources live inside displayableItemsData, so they only run while
 * listLiveData or displayableItemsData is observed. fetchProfiles must come before any call that
 * reads profileType, and hideProfile must come before trackEvent, which reads profileId.
 */
package com.zalvara.android.feature.matches.revamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.inject.providers.AccountRepository
import app.rating.AppRatingLauncher
import more.matches.RvGatingCarouselBannerHelper
import member.events.MemberEventBus
import app.storage.api.KeyValueStore
import app.demo.DemoUsecase
import displayable.DisplayableItem
import androidx.lifecycle.distinctUntilChanged
import app.calrono.CalroNoState
import app.calrono.CalroNoStateSource
import app.tracking8.EventContext
import nearme.priming.DividerInserter
import nearme.priming.NearMeUIData
import app.preference.NudgeOnBoardingLauncher
import matches.onboarding.ProfileTypeOnBoardingStore
import app.profile.actions.PaginationState
import profileactions.ProfileActionMessages
import profile.detail.state.ProfileListViewModel
import app.matches.redirect.ExperimentProfileFilter
import app.matches.redirect.RedirectUseCase
import sorting.DisplayableComparator
import swipe.MyMatchesSwipeParadigmCase

import kotlinx.coroutines.launch

import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.complete_your_profile.model.NoEducationDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.feature.matches.revamp.data.ErrorState
import com.zalvara.android.feature.matches.revamp.data.LoadingState
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent
import com.zalvara.android.feature.matches.revamp.data.MatchesListState
import com.zalvara.android.feature.matches.revamp.data.MatchesRedirectMatchesData
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.data.ShowEndOfSearchListRedirectionToMyMatches
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo
import com.zalvara.android.feature.matches.revamp.data.ShowMyMatchesNudgeState
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingProp
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingWelcomeLayer
import com.zalvara.android.feature.matches.revamp.data.ShowRedirectionNewMatchesToMyMatches
import com.zalvara.android.feature.matches.revamp.data.ShowSwitcherTooltip
import com.zalvara.android.feature.matches.revamp.data.SuccessState
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status

/**
 * Screen-side logic for a matches listing. Loading and refresh go through logic and paging state
 * through checker. Results are published to the view as LiveData. fetchProfiles must run first,
 * because profileType and prinoVan are lateinit.
 */
class MatchesListViewModel(
    private val logic: ProfileListViewModel,
    private val checker: PaginationState,
    private val calroNoUseCase: CalroNoStateSource,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileActionMessages: ProfileActionMessages,
    private val appRatingLauncher: AppRatingLauncher,
    private val prefs: IPreferenceHelper,
    private val profileRepo: AccountRepository,
    private val rvGatingCarouselBannerHelper: RvGatingCarouselBannerHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: MemberEventBus,
    private val demoUsecaes: DemoUsecase,
    private val myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase,
    private val newMatchesRedirectExperimentCase: ExperimentProfileFilter,
    private val newMatchesRedirectUseCase: RedirectUseCase,
    private val matchesListSeparatorUseCase: DividerInserter,
    private val iValuePropUseCase: ProfileTypeOnBoardingStore,
    private val nudgeOnBoardingLauncher: NudgeOnBoardingLauncher,
    private val inActiveUserSeparatorExperiment: ExperimentBucket,
    private val searchEmptyAndEndStateEnhancement: ExperimentBucket
) : ViewModel(), MatchesListView {

    val logTag = "MatchesListViewModel"
    /**
     * Gates onboarding events: while true, no welcome layer or value prop event is posted. It is
     * set through setLayerPropScreenVisible and set back to false after either layer is marked
     * shown.
     */
    private var layerPropScreenVisible = false
    lateinit var prinoVan: EventContext
    lateinit var profileType: ProfileTypeConstants
    val listState: MutableLiveData<MatchesListState> = MutableLiveData()
    /**
     * setMatchesList posts the nudge state only when the list holds at least this many ProfileId
     * items.
     */
    private val minMatchesForNudge = 2
    /**
     * Maps card types to event labels for selectItem. It stays empty until displayableItemsData is
     * first read, so getEventLabel returns null before then.
     */
    private val cardSubmitEvents = mutableMapOf<String, String>()

    init {
        // Collects for the whole life of the ViewModel on the disk IO dispatcher. Every bus event,
        // whatever its content, calls reloadMatches.
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            globalBroadcast.events.collect {
                reloadMatches()
            }
        }
        // Called once for each ViewModel instance, when it is built.
        demoUsecaes.onListingCreated()
    }

    /**
     * Holds the text from profileActionMessages for a profile action. The view reads it through
     * getToastMessage.
     */
    val statusMessageData by lazy {
        MutableLiveData<String?>()
    }

    /**
     * Fed with the loaded locality from logic inside displayableItemsData, and exposed as uiEvent.
     */
    private val matchesBannerData by lazy {
        MutableLiveData<NearMeUIData>()
    }

    /**
     * Set only by hideProfile. trackEvent reads it, so calling trackEvent or openUrl before
     * hideProfile throws UninitializedPropertyAccessException.
     */
    private lateinit var profileId: String

    /** Handle each profile menu option click*/
    private val profileOptionClicks by lazy {
        MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()
    }

    /**
     * Each holder posted to profileOptionClicks swaps in a new source from the use case and drops
     * the previous one. This source is active only while displayableItemsData is observed.
     */
    private val profileOptionLiveData: LiveData<Resource<String>> by lazy {
       profileOptionClicks.switchMap {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }
    }

    /** Returns profile options for each profile*/
    private val profileMenuData: LiveData<List<ProfileMenu>> by lazy {
        // Each new id in selectedProfileIdData fetches that profile's menu. displayableItemsData
        // keeps this source active with an empty observer.
        selectedProfileIdData.switchMap {
            profileOptionsUseCase.getProfileMenu(it)
        }
    }

    val selectedProfileIdData by lazy  {
        MutableLiveData<String>()
    }

    val premiumCarouselData: LiveData<List<PremiumCardItem>> by lazy {
        // Wraps each id from logic in a PremiumCardItem. The order and count of the ids stay the
        // same.
        logic.getPremiumCarouselData().map { list ->
            list.map { PremiumCardItem(ProfileId(it)) }
        }
    }

    private val onBoardingEvent by lazy {
        MutableLiveData<MatchesListOnBoardingEvent>()
    }

    /**
     * Posted by handleActionResponse when a LOADING resource carries an ACCEPT ActionResponse.
     * calroNoResultData watches it.
     */
    val acceptedProfileIdData by lazy {
        MutableLiveData<String>()
    }

    val calroNoResultData: LiveData<CalroNoState?> by lazy {
        // Watches the state for the most recently accepted profile id. An earlier id's source is
        // dropped when a new one arrives.
        acceptedProfileIdData.switchMap {
            calroNoUseCase.observe(it)
        }
    }

    /**
     * -1 until logic reports an index. Passed to insertNearMeDivider for near-me listings.
     */
    private var nearMeTransitionIndex = -1

    /**
     * Updated by logic's source, by removeItemAt and by resetInActiveUserIndex. Passed to
     * insertInactiveSeparator.
     */
    private var inActiveUserTransitionIndex = -1

    val displayableItemsData: MediatorLiveData<List<DisplayableItem>> by lazy {
        // Fills cardSubmitEvents on the first read of this property, so selectItem cannot resolve
        // labels before the list has been requested.
        initCardSubmitMap()
        val result = MediatorLiveData<List<DisplayableItem>>()
        // checker is updated before handleResourceState, because the SUCCESS branch asks
        // checker.isCompletelyLoaded and needs this update to be counted. A null update is
        // ignored.
        result.addSource(logic.getProfileIdsForSpecifiedType(), Observer { resUpdate ->
            resUpdate?.also {
                checker.onResourceUpdated(it)
                handleResourceState(resUpdate)
            }
        })

        // The empty observer only keeps profileMenuData active, so menu requests run when a
        // profile is selected.
        result.addSource(profileMenuData) {}
        result.addSource(profileOptionLiveData) {
            when (it?.status) {
                Status.SUCCESS -> postProfileMessage(it.data)
                // An error is shown only when its message is not blank. A missing or blank message
                // shows nothing. The header is passed through unchanged.
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    val errorModel = it.errorModel?.takeIf { model -> !model.message.isNullOrBlank() }

                    errorModel?.also { errorModel  ->
                        listState.postValue(
                            ErrorState(
                                errorModel.header,
                                errorModel.message!!)
                        )
                    }
                }
                else -> {
                }
            }
        }
        result.addSource(calroNoResultData) {
            // Only the free state reaches the view. Every other state, null included, is ignored.
            when (it) {
                is CalroNoState.CalroNoFreeState ->
                    listState.postValue(ShowFreeCalroNo(it.input))
                else -> {
                }
            }
        }

        result.addSource(logic.getLoadedLocality()) {
            matchesBannerData.postValue(it)
        }
        // A null index is ignored, so the last known index stays in place.
        result.addSource(logic.getNearMeBucketTransitionIndex()) {
            it?.also {
                nearMeTransitionIndex = it
            }
        }

        result.addSource(logic.getInActiveUserBucketTransitionIndex()) {
            it?.also { index ->
                inActiveUserTransitionIndex = index
            }
        }

        return@lazy result
    }


    /**
     * Has three card types. Any other key makes getEventLabel return null.
     */
    private fun initCardSubmitMap() {
        cardSubmitEvents["profile_education_details"] = "college_card_submit"
        cardSubmitEvents["profile_employer_details"] = "employer_card_submit"
        cardSubmitEvents["profile_employment_details"] = "employment_card_submit"
    }


    private fun handleActionResponse(data: Any?) {
        // Only ACCEPT actions start watching the state for that profile. Other data is ignored.
        if (data is ActionResponse && data.actions == ACTIONS.ACCEPT)
            acceptedProfileIdData.postValue(data.profileId)
    }

    private fun showSwitcherTooltipIfNeeded() {
        // Posts the tooltip only when the swipe paradigm is on for this profileType and
        // demoUsecaes allows it, then marks it as shown. It runs after every resource update, so
        // it needs profileType to be set already.
        if(myMatchesSwipeParadigmCase.isEnabledFor(profileType) && demoUsecaes.shouldShowSwitcherTooltip()) {
            listState.postValue(ShowSwitcherTooltip)
            demoUsecaes.markSwitcherTooltipShown()
        }
    }

    private fun postProfileMessage(data: Any?) {
        val message = profileActionMessages.getMessage(data)
        statusMessageData.postValue(message)
    }

    private fun handleResourceState(it: Resource<PaginatedList<String>>) {
        // Missing data gives an empty list. Each id becomes a ProfileId before any divider is
        // added.
        var displayableList: List<DisplayableItem> = it.data?.data?.map { ProfileId(it) } ?: emptyList()
        // Near-me listings get the near-me divider at nearMeTransitionIndex. Only matches and
        // search_by_criteria get the inactive separator. All other types keep plain ids. Nulls
        // returned by the inserter are dropped.
        if (profileType.isNearMe()) {
            displayableList =
                matchesListSeparatorUseCase.insertNearMeDivider(
                    displayableList,
                    nearMeTransitionIndex
                ).filterNotNull()
        } else if (profileType in listOf(ProfileTypeConstants.matches, ProfileTypeConstants.search_by_criteria)) {
            displayableList =
                matchesListSeparatorUseCase.insertInactiveSeparator(
                    displayableList,
                    inActiveUserTransitionIndex
                ).filterNotNull()

        }
        when (it.status) {
            Status.LOADING -> {
                // With cached items, LOADING sorts them by DisplayableComparator and shows them.
                // With none, it posts LoadingState and an empty list.
                if (displayableList.isNotEmpty()) {
                    displayableList = displayableList.sortedWith(DisplayableComparator)
                } else {
                    listState.postValue(LoadingState())
                }
                displayableItemsData.postValue(displayableList)
            }
            Status.SUCCESS -> {
                // Banners are added only once checker reports the listing fully loaded. A
                // non-empty near-me list also gets a trailing MatchesRedirectMatchesData(false).
                // This list is posted from a coroutine, so it can reach observers after
                // SuccessState.
                if (checker.isCompletelyLoaded()) {
                    viewModelScope.launch {
                        var list = displayableList
                        if (list.isNotEmpty() && profileType.isNearMe()) {
                            list = displayableList + listOf(MatchesRedirectMatchesData(false))
                        }
                        val newList = rvGatingCarouselBannerHelper.addBanners(list, profileType)
                        displayableItemsData.postValue(newList)
                    }
                } else {
                    displayableItemsData.postValue(displayableList)
                }
                val refine: Boolean = logic.isRefine()
                listState.postValue(SuccessState(refine))
                // Onboarding is offered only when the result has at least one item.
                if (displayableList.isNotEmpty()) {
                    showOnBoardingFlow()
                }
            }
            Status.ERROR,
            Status.UNSUCCESSFUL -> {
                displayableItemsData.postValue(displayableList)
                val errorModel = it.errorModel?.takeIf { model -> !model.message.isNullOrBlank() }

                // An error with a missing or blank message falls back to LoadingState(false)
                // instead of an error state.
                if (errorModel != null) {
                    listState.postValue(ErrorState(errorModel.header, errorModel.message!!))
                } else {
                    listState.postValue(LoadingState(false))

                }
            }
            else -> {
            }
        }
        showSwitcherTooltipIfNeeded()
    }

    private fun showOnBoardingFlow() {
        viewModelScope.launch {
            // When isWelcomeLayerShown returns true and no layer is visible, the welcome layer
            // event is posted. Otherwise the value prop check runs.
            if (iValuePropUseCase.isWelcomeLayerShown()) {
                if (!layerPropScreenVisible) {
                    onBoardingEvent.postValue(ShowOnBoardingWelcomeLayer)
                }
            } else {
                showOnBoardingValuePropIfAvailable()
            }
        }
    }

    private fun showOnBoardingValuePropIfAvailable() {
        viewModelScope.launch {
            // Posts the prop event only when isPropShown returns true for this profileType and no
            // layer is visible.
            if (iValuePropUseCase.isPropShown(profileType) && !layerPropScreenVisible) {
                onBoardingEvent.postValue(ShowOnBoardingProp)
            }
        }
    }

    override fun refreshMatches() {
        // Posts null, so observers of state receive null rather than a MatchesListState.
        listState.postValue(null)
    }

    override fun trackProfileAction(
        isCurrentLocation: String,
        latitude: String,
        longitude: String
    ) {
        logic.updateWithLocationLatestData(isCurrentLocation, latitude, longitude)
    }

    override fun hideProfile(profileId: String) {
        // Keeps the id for trackEvent and, by posting it, loads that profile's menu.
        this.profileId = profileId
        selectedProfileIdData.postValue(profileId)
    }

    override fun loadNextPage() {
        // Acts only when checker reports the listing fully loaded. The recently-joined redirect
        // takes precedence. The search end-state redirect needs bucket B and search_by_criteria.
        // In any other case nothing happens.
        if (newMatchesRedirectExperimentCase.isRecentlyJoinedForBucket(profileType)
            && checker.isCompletelyLoaded()
        ) {
            listState.postValue(ShowRedirectionNewMatchesToMyMatches)
            newMatchesRedirectUseCase.onListingOverScrolled(viewModelScope)
        } else if (searchEmptyAndEndStateEnhancement == ExperimentBucket.B &&
            profileType == ProfileTypeConstants.search_by_criteria && checker.isCompletelyLoaded()
        ) {
            listState.postValue(ShowEndOfSearchListRedirectionToMyMatches)
        }

    }

    override fun clearState() {
        // Stops the redirect only under the same conditions that started it in loadNextPage.
        if (newMatchesRedirectExperimentCase.isRecentlyJoinedForBucket(profileType)
            && checker.isCompletelyLoaded()
        ) {
            newMatchesRedirectUseCase.stop()
        }
    }

    override val profilesLiveData: LiveData<List<PremiumCardItem>>
        get() = premiumCarouselData.distinctUntilChanged()

    override fun onResourceUpdate(state: Resource<*>?) {
        if (state == null) return
        when (state.status) {
            Status.LOADING -> {
                // LOADING resources are checked for an ACCEPT action, which starts the state
                // lookup for the accepted profile.
                handleActionResponse(state.data)
            }
            Status.ERROR,
            Status.UNSUCCESSFUL -> {
                val errorModel = state.errorModel?.takeIf { model -> !model.message.isNullOrBlank() }

                errorModel?.also {
                    // The match is case-sensitive. An error whose message holds this text is not
                    // shown. Any other non-blank message becomes an ErrorState.
                    if (it.message?.contains(
                            "request_connect_ai_limit_exceeded_free",
                            false
                        ) != true
                    ) {
                        listState.postValue(ErrorState(it.header, it.message!!))
                    }
                }
            }
            Status.SUCCESS -> {
                // Every successful action posts a toast message. CONNECT also notifies the rating
                // launcher and the nudge launcher, while ACCEPT notifies only the rating launcher.
                postProfileMessage(state.data)
                val data = state.data
                if (data is ActionResponse) {
                    if (data.actions == ACTIONS.CONNECT) {
                        appRatingLauncher.dispatchEvent(AppRatingEvent.Connect)
                        nudgeOnBoardingLauncher.onConnectSent()
                    }

                    if (data.actions == ACTIONS.ACCEPT) {
                        appRatingLauncher.dispatchEvent(AppRatingEvent.Accept)
                    }
                }
            }
            else -> {
            }
        }
    }


    override fun trackEvent(actionType: String, map: Map<String, String>?, isChecked: Boolean, viewText: String) {
        // Only these six action types build a holder. Any other type does nothing. The holder uses
        // profileId from hideProfile and prinoVan from fetchProfiles.
        when (actionType) {
            "dont_show_again", "shortlist", "un_shortlist", "report", "unblock", "block"
            -> {
                val holder = IProfileOption.UseCase.ProfileOptionDataHolder(
                    profileId,
                    actionType,
                    map,
                    prinoVan
                )
                profileOptionClicks.postValue(holder)
            }
        }
    }

    override fun loadMatches() {
        logic.triggerNudgeDismiss()
    }

    override fun selectItem(item: KeyValueStore) {
        // The card's type selects a label. Unknown types, or types looked up before
        // cardSubmitEvents is filled, track nothing. Known ones are tracked with listing type
        // "matches".
        val type = item.type
        var eventType = getEventLabel(type)
        eventType?.also {
            saveProfile(eventType!!, "matches")
        }
    }
    override fun observeProfile(item: KeyValueStore): LiveData<Resource<Profile>> {
        val profile = Profile(null, null)
        // Each card type sets only its own field, with text trimmed; industry is copied as is. The
        // item's class must match its type string, or the cast throws ClassCastException. An
        // unknown type sends a Profile with no fields set.
        when (item.type) {
            "profile_employment_details" -> {
                val dataEmployerDetails = item as NoEmploymentDetailsCardData?
                val profession1 = Profession()
                profession1.workingWith = dataEmployerDetails!!.working_with.trim()
                profession1.occupation = dataEmployerDetails.occupation.trim()
                profession1.industry = dataEmployerDetails.industry
                profile.profession = profession1
            }
            "profile_education_details" -> {
                val educationEmployerDetails = item as NoEducationDetailsCardData?
                val education1 = Education()
                education1.college1 = educationEmployerDetails!!.collegeName.trim()
                profile.education = education1
            }
            "profile_employer_details" -> {
                val dataEmployerDetails1 = item as NoEmployerDetailsCardData?
                val profession2 = Profession()
                profession2.employer = dataEmployerDetails1!!.employer.trim()
                profile.profession = profession2
            }
        }
        @Suppress("UNCHECKED_CAST")
        return profileRepo.updateProfile(profile, item.type) as LiveData<Resource<Profile>>
    }

    override fun onPositionChanged(newVisibleItemCount: Int) {
        // The visible count is set before shouldLoadMore is asked, and the checker is marked
        // loading before the next page is requested from logic.
        checker.setVisibleItemCount(newVisibleItemCount)
        if (checker.shouldLoadMore()) {
            checker.markLoading()
            logic.loadMoreProfilesOfType()
        }
    }

    fun getEventLabel(key: String): String? {
        return cardSubmitEvents[key]
    }

    override fun deleteOldProfile() {
        logic.deleteOldProfile()
    }

    override fun openUrl(actionType: String) {
        trackEvent(actionType, null, false, "")
    }

    override fun setMatchesList(displayableItems: List<DisplayableItem>) {
        viewModelScope.launch {
            // Only ProfileId items count, so dividers and banners are ignored. Example: ProfileId
            // a, a divider and ProfileId b give 2, which meets minMatchesForNudge and posts the
            // nudge.
            val profilesCount = displayableItems.filterIsInstance<ProfileId>().count()
            if (profilesCount >= minMatchesForNudge) {
                listState.postValue(ShowMyMatchesNudgeState)
            }
        }
    }

    override fun getToastMessage(): LiveData<String?> {
        return statusMessageData
    }

    override fun removeItemAt(i: Int) {
        // Removes nothing itself. It stores i as the inactive transition index, which the next
        // handleResourceState passes to the separator inserter. -1 is the initial value.
        inActiveUserTransitionIndex = i
    }

    override val uiEvent: LiveData<NearMeUIData>
        get() = matchesBannerData

    override val listLiveData: LiveData<List<DisplayableItem>>
        get() = displayableItemsData.distinctUntilChanged()


    override val onBoardingEvent2: MutableLiveData<MatchesListOnBoardingEvent>
        get() = onBoardingEvent

    override fun reloadMatches() {
        // Always refreshes logic. In bucket B with refine active, the inactive index is also reset
        // to -1.
        logic.refresh()
        if (inActiveUserSeparatorExperiment == ExperimentBucket.B) {
            resetInActiveUserIndex()
        }
    }

    private fun resetInActiveUserIndex() {
        if (logic.isRefine()) {
            viewModelScope.launch { removeItemAt(-1) }
        }
    }

    override fun sendSearchEvent(
        isCurrentLocation: String,
        latitude: String,
        longitude: String,
        selectedPlaceText: String
    ) {
        logic.refresh(isCurrentLocation, latitude, longitude, selectedPlaceText)
    }

    override fun fetchProfiles(profileType: ProfileTypeConstants, prinoVan: EventContext) {
        // Both lateinit fields are set before logic.init, so any method that reads them works only
        // after this call.
        this.profileType = profileType
        this.prinoVan = prinoVan
        logic.init(profileType)
    }

    override val layerPropVisible: LiveData<Boolean>
        get() = logic.getMostPreferredToggleState()

    override fun skipOnBoarding() {
        logic.updateWithLatestData()
    }

    override fun markOnBoardingPropShown() {
        // Records the prop as shown for this profileType, then clears the visibility flag so later
        // events can be posted.
        viewModelScope.launch {
            iValuePropUseCase.markPropShown(profileType)
            setLayerPropScreenVisible(false)
        }
    }

    override fun markOnBoardingWelcomeLayerShown() {
        viewModelScope.launch {
            // After the welcome layer is recorded and the flag is cleared, the value prop check
            // runs, so the prop can follow right away.
            iValuePropUseCase.markWelcomeLayerShown()
            setLayerPropScreenVisible(false)
            showOnBoardingValuePropIfAvailable()
        }
    }

    override fun onBoardingEventsConsumed() {
        // Posting null means an observer that subscribes again receives null instead of the last
        // onboarding event.
        onBoardingEvent.postValue(null)
    }

    override fun onCleared() {
        // Tells logic the list is gone before the base class clears the ViewModel.
        logic.onListGone()
        super.onCleared()
    }

    override fun saveProfile(eventType: String, listingType: String) {
        SnowPlowCall.snowPlowTrackProfileCompletion(eventType, prefs, listingType)
    }

    override fun setLayerPropScreenVisible(visibility: Boolean) {
        layerPropScreenVisible=visibility
    }

    override val state: MutableLiveData<MatchesListState>
        get() = listState

    override fun refine() {
        logic.refine()
    }

    override fun removeRefine() {
        logic.removeRefine()
    }

}
