package app.swipe.events

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profileoptions.ProfileOptions
import profileoptions.ProfileOptionsInput
import undo.UndoItem
import java.util.Locale
import app.connect.ConnectedRepository
import app.demo.DemoUsecase
import app.tracking8.EventContext
import app.inject.providers.ProfilePagingState
import profile.detail.state.ProfileListViewModel
import app.predictor.SwipePredictionRequest
import app.predictor.SwipePredictor
import app.profile.actions.ProfileRepository
import app.tooltip.SwitchToListTooltipUseCase
import app.tracking.TrackerManager
import app.undo.PendingUndoItem
import app.undo.UndoMessage
import app.undo.UndoUsecase
import matches.onboarding.ProfileTypeOnBoardingStore
import app.viewmodel.BaseFlowViewModel
import app.tracking5.SwipeEventRequest
import app.tracking5.SwipeTracker
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Coordinates the swipe stack. It maps swipe actions, through the predictor, to undo registration,
 * relationship actions or user-facing events. It also mirrors listing and undo updates into state.
 * A StartAction must arrive before any swipe or tracking action.
 */
class SwipeMatchesContainerViewModel(
    private val pageRepo: ProfilePagingState,
    private val pager: ProfileListViewModel,
    private val undoUsecase: UndoUsecase,
    private val connectRepo: ConnectedRepository,
    private val swipe_predictor: SwipePredictor,
    private val profileDetailRepo: ProfileRepository,
    private val relationshipViewModelProvider: RelationshipViewModelProvider,
    private val profileOptionUsecase: IProfileOption.UseCase,
    private val trackerManager: TrackerManager,
    private val viewTracking: SwipeTracker,
    private val demoUsecaes: DemoUsecase,
    private val switchToListTooltipUseCase: SwitchToListTooltipUseCase,
    private val iValuePropUseCase: ProfileTypeOnBoardingStore,
    private val iPreferenceHelper: IPreferenceHelper,
) : BaseFlowViewModel<SwipeMatchesContainerState, SwipeMatchesContainerEvent>() {
    private val logTag = "SwipeMatchesContainerVi"
    private var profileTypeConstants: ProfileTypeConstants? = null
    private var prinoVanProvider: (() -> EventContext)? = null
    /**
     * Set only by onStart. trackEvent and the relationship actions read it, so those throw
     * UninitializedPropertyAccessException if reached before a StartAction.
     */
    lateinit var prinoVan: EventContext
    private var scrollTrackingJob: Job? = null
    private var layerPropScreenVisible = false
    private var applyPositiveJob: Job? = null

    fun getProfileOptionUseCase() = profileOptionUsecase

    fun getProfileTypeConstants() = profileTypeConstants

    fun getRelationshipViewModelProvider() = relationshipViewModelProvider

    fun getUndoUsecase() = undoUsecase

    fun getPrinoVanProvider() = prinoVanProvider

    fun getProfileDetailRepo() = profileDetailRepo

    fun getConnectRepo() = connectRepo

    fun getDemoUsecase() = demoUsecaes

    fun getProfileIdsFlow(): Flow<Resource<PaginatedList<String>>> =
        pager.getProfileIdsForSpecifiedType().asFlow()

    fun setPrinoVanProvider(provider: (() -> EventContext)?) {
        prinoVanProvider = provider
    }

    private fun setLayerPropScreenVisible(visible: Boolean) {
        layerPropScreenVisible = visible
    }

    override fun onCleared() {
        // profileTypeConstants is set only in onStart, so the refine is removed only when the
        // pager was initialised.
        if (profileTypeConstants != null)
        pager.removeRefine()

        super.onCleared()
    }

    fun dispatchAction(action: ISwipeMatchesContainerAction.Actions) {
        // Each action runs in its own coroutine. Two actions can interleave at their suspension
        // points, so handlers must not assume one finishes before the next starts.
        viewModelScope.launch {
            handleAction(action)
        }
    }

    private suspend fun handleAction(action: ISwipeMatchesContainerAction.Actions) {
        when (action) {
            is ISwipeMatchesContainerAction.Actions.NegativeAction -> handleNegativeSwipe(action = action)
            is ISwipeMatchesContainerAction.Actions.PositiveAction -> handlePositiveSwipe(action = action)
            is ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction -> handleExternallyPerformedEvents(action = action)
            is ISwipeMatchesContainerAction.Actions.StartAction -> onStart(action = action)
            is ISwipeMatchesContainerAction.Actions.OpenProfile -> trackProfileOpened(action)

            else -> {}
        }
    }

    private suspend fun handleNegativeSwipe(action: ISwipeMatchesContainerAction.Actions.NegativeAction) {
        val profileId = action.profileId

        // If the profile cannot be loaded, the swipe is ignored with no event or state change.
        val profile = fetchProfile(profileId) ?: return
        when (predictSwipeAction(profile, Intention.Negative)) {
            // On a negative swipe these predictions only record "not_now" and discard any pending
            // undo.
            Prediction.Ignore, Prediction.Connect, Prediction.Accept, Prediction.JustJoinUpgradeToConnect -> {
                trackEvent(profileId.id, "not_now")
                clearPendingUndo()
            }

            Prediction.UnHide -> {
                getEventFlow().emit(
                    UnHideRequested(PendingUndoItem(profileId, PendingAction.Negative), false)
                )
                getStateFlow().emit(ShowProgress)
            }

            Prediction.Decline -> {
                applyPositiveJob?.cancel()
                // Only the first response of the relationship action is handled
                var isResponseHandled = false
                val relationshipViewModel = relationshipViewModelProvider.newInstance()
                relationshipViewModel.setSkipConfirmations(true)
                // The flag is checked inside the collector, so later states from this relationship
                // view model are dropped. Cancelling the previous job first stops an older
                // relationship view model from also reaching onRelationshipActionResponse.
                applyPositiveJob = relationshipViewModel.viewStateLiveData.asFlow()
                    .onEach { response ->
                        if (!isResponseHandled) {
                            isResponseHandled = true
                            onRelationshipActionResponse(response)
                        }
                    }
                    .launchIn(viewModelScope)
                relationshipViewModel.invokeAction(profile.id, MetaKey(prinoVan))
                relationshipViewModel.setActionDispatchListener {
                    dispatchAction(ISwipeMatchesContainerAction.Actions.ReloadMatchesAction)
                }
            }

            else -> {}
        }
    }


    private suspend fun handlePositiveSwipe(action: ISwipeMatchesContainerAction.Actions.PositiveAction) {
        val id = action.profileId

        val profile = fetchProfile(id) ?: return
        when (predictSwipeAction(profile, Intention.Positive)) {
            Prediction.Ignore -> {
                getEventFlow().emit(DismissAction)
                clearPendingUndo()
            }

            Prediction.Connect -> {
                getStateFlow().emit(ShowOnBoarding(OnBoardingType.Connect))
                // registerPositiveActionForUndo marks the profile connected immediately. The
                // relationship call waits until the undo item commits.
                registerPositiveActionForUndo(id)
                val displayName = profile.basic.displayName
                // An empty string is sent when there is no display picture.
                val image = profile.photoDetails.displayPicture?.smallImage ?: ""
                emitContextualLayerNotification(displayName, image)
            }

            Prediction.Accept -> {
                getStateFlow().emit(ShowOnBoarding(OnBoardingType.Accept))
                registerPositiveActionForUndo(id)
            }

            Prediction.UnHide -> {
                getEventFlow().emit(
                    UnHideRequested(PendingUndoItem(id, PendingAction.Positive), false)
                )
                getStateFlow().emit(ShowProgress)
            }

            Prediction.JustJoinUpgradeToConnect -> {
                onJustJoinPositiveSwipeForFree(id)
            }

            else -> {}
        }
    }

    private fun isConnectLimitExceeded(error: Resource.Error): Boolean {
        // This is an exact, case-sensitive match against the lowercased constant, so the shortcode
        // must arrive in lowercase.
        return error.message_shortcode == "REQUEST_CONNECT_LIMIT_EXCEEDED_FREE".lowercase()
    }

    private fun isConnectAiLimitExceeded(error: Resource.Error): Boolean {
        return error.message_shortcode == "REQUEST_CONNECT_AI_LIMIT_EXCEEDED_FREE".lowercase()
    }

    private suspend fun onJustJoinPositiveSwipeForFree(profileId: ProfileId) {
        trackEvent(profileId.id, "new_match_connect_attempt")
        val profiles = profileDetailRepo.fetchProfilesByIds(listOf(profileId.id))
        // Returns before the RollBackEvent, so an empty result leaves the swiped card without a
        // rollback.
        if (profiles.isEmpty()) return

        val profile = profiles.first()

        getEventFlow().emit(ShowJustJoinUpgradeToConnect(profileId, profile))

        // A free just-joined positive swipe is rolled back instead of registered for undo.
        getEventFlow().emit(
            RollBackEvent(PendingUndoItem(profileId, PendingAction.Positive), false)
        )

        getStateFlow().emit(ShowProgress)
    }

    private suspend fun onRelationshipActionResponse(response: Resource<ActionResponse>) {
        when (response.status) {
            Status.ERROR, Status.UNSUCCESSFUL -> {
                // An error without an errorModel is dropped without any message to the user.
                val error = response.errorModel ?: return
                val isConnectLimitExceeded = isConnectLimitExceeded(error)
                val isConnectAiLimitExceeded = isConnectAiLimitExceeded(error)

                // The two shortcodes differ, so at most one branch matches. A missing flags object
                // gives a paywall time of 0.
                if (isConnectAiLimitExceeded) {
                    dispatchAction(
                        ISwipeMatchesContainerAction.Actions.PaywallConnectLimitReached(
                            error.flags?.paywall_time_left ?: 0L
                        )
                    )
                } else if (isConnectLimitExceeded) {
                    getEventFlow().emit(ShowErrorEvent("Limits Reached", error.message))
                    dispatchAction(ISwipeMatchesContainerAction.Actions.ReloadMatchesAction)
                } else {
                    // A null or empty header becomes "".
                    val header = if (error.header.isNullOrEmpty()) "" else error.header.toString()
                    getEventFlow().emit(ShowErrorEvent(header, error.message))
                }
            }

            else -> {}
        }
    }

    private suspend fun onStart(action: ISwipeMatchesContainerAction.Actions.StartAction) {
        profileTypeConstants = action.profileTypeConstants
        this@SwipeMatchesContainerViewModel.prinoVan = action.prinoVan

        demoUsecaes.onStackOpened()
        pager.init(action.profileTypeConstants)

        // Progress is shown before the subscriptions start, so the first listing result replaces
        // it.
        getStateFlow().emit(ShowProgress)
        subscribeForUndoEvents()
        subscribeForListing()

        // Every emission of the toggle state repeats the tooltip check.
        pager.getMostPreferredToggleState().asFlow()
            .onEach { showSwitchToListTooltipIfNeeded() }
            .launchIn(viewModelScope)
    }

    private suspend fun handleExternallyPerformedEvents(action: ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction) {

        val currentProfileId = action.topItem
        // Only react when the action was performed on the profile currently on top
        if (currentProfileId !is ProfileId || currentProfileId != action.profileId) return
        // Emitted for every type, including Blocked and Ignored, which then send HideProgressEvent
        // and stop.
        getStateFlow().emit(ShowProgress)
        when (action.actionType) {
            ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Connect ->
                getEventFlow().emit(ShowLoadingEvent)

            ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Blocked -> {
                getEventFlow().emit(HideProgressEvent)
                return
            }

            ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Ignored -> {
                getEventFlow().emit(HideProgressEvent)
                return
            }

            else -> return
        }
        // Only the Connect type reaches this point.
        connectRepo.addConnected(action.profileId)
        val profile = fetchProfile(action.profileId)
        // A profile that fails to load still triggers the notification, with an empty name and
        // image.
        val profileName = profile?.toMiniData()?.display_name ?: ""
        val imageURL = profile?.photoDetails?.displayPicture?.smallImage ?: ""

        emitContextualLayerNotification(profileName, imageURL)
    }

    private suspend fun postRefineIndicatorState() {
        val profileTypeConstants = profileTypeConstants ?: return
        val isRefineApplied = pageRepo.isRefineApplied(profileTypeConstants)
        if (isRefineApplied) {
            getStateFlow().emit(ShowRefineIndicator)
        } else {
            getStateFlow().emit(HideRefineIndicator)
        }
    }

    private fun predictSwipeAction(profile: Profile, intention: Intention): Prediction {
        return swipe_predictor.predict(SwipePredictionRequest(profile, intention)).prediction
    }

    private suspend fun registerPositiveActionForUndo(profileId: ProfileId) {
        // The profile is marked connected for the whole undo window. A Rollback message removes it
        // again.
        connectRepo.addConnected(profileId)
        undoUsecase.register(PendingUndoItem(profileId, PendingAction.Positive))
    }

    private fun showStackDemo() {
        viewModelScope.launch {
            val shouldShow = demoUsecaes.shouldShowDemo()
            if (shouldShow) {
                getEventFlow().emit(ShowStackDemo)
            }
        }
    }

    private fun subscribeForListing() {
        getProfileIdsFlow().onEach { v ->
            postRefineIndicatorState()
            when (v.status) {
                Status.SUCCESS -> {
                    // Null data or a null list counts as empty.
                    val isEmpty = v.data?.data?.isNullOrEmpty() ?: true
                    if (isEmpty) {
                        getStateFlow().emit(ShowEmptyListing)
                    } else {
                        getStateFlow().emit(ShowListing)
                    }
                }

                Status.ERROR -> {
                    getStateFlow().emit(ShowEmptyListing)
                    val errorModel = v.errorModel
                    if (errorModel != null) {
                        // Errors that carry a shortcode show the empty listing without a message.
                        if (errorModel.message_shortcode == null) {
                            getEventFlow().emit(ShowErrorEvent("", errorModel.message))
                        }
                    }
                }

                Status.UNSUCCESSFUL -> {
                    getEventFlow().emit(ShowErrorEvent("", v.message))
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private fun subscribeForUndoEvents() {
        undoUsecase.events().onEach { event ->
            when (event) {
                is UndoMessage.Committed -> {
                    // Progress is shown only when the commit was not already shown to the user.
                    if (!event.isShown)
                        getStateFlow().emit(ShowProgress)
                    // Only a committed Positive item sends a relationship action. Negative commits
                    // need nothing here.
                    when (event.item.action) {
                        PendingAction.Positive -> applyPositiveActionChanges(event.item.profileId)
                        else -> {}
                    }
                }

                is UndoMessage.Rollback -> {
                    // Reverses the addConnected done in registerPositiveActionForUndo.
                    connectRepo.removeConnected(event.item.profileId)
                    getEventFlow().emit(RollBackEvent(event.item))
                    getStateFlow().emit(ShowProgress)
                    // ShowProgress is emitted right before ShowListing, so the state flow still
                    // sees a change if it already held ShowListing.
                    getStateFlow().emit(ShowListing)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private fun trackProfileOpened(action: ISwipeMatchesContainerAction.Actions.OpenProfile) {
        trackEvent(action.profileId.id, TrackableEvent.profile_view_from_list.toString())
        val event = if (action.isBottomsheetExpanded) {
            Events.profile_open_bottomsheet
        } else {
            Events.profile_open_stack
        }
        logEvent(event, action.profileId.id)
    }

    private fun trackScrollAndPassedEvent(profileId: ProfileId) {
        scrollTrackingJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        scrollTrackingJob = viewModelScope.launch {
            delay(1000)
            trackEvent(profileId.id, "scroll_past")
            delay(4 * 1000)
            trackEvent(profileId.id, "scroll_view")
        }
    }

    private fun trackEvent(profileId: String, eventType: String) {
        // event_type is written after the journey map, so the map cannot override it. A
        // "profile_id" key in the map would replace the one set above.
        val event = HashMap<String, String>().apply {
            this["profile_id"] = profileId
            putAll(prinoVan.toTrackingMap())
            this["event_type"] = eventType
        }
        trackerManager.track(event)
    }

    private fun logEvent(
        events: Events,
        profileId: String = ""
    ) {
        viewTracking.track(SwipeEventRequest(events, profileId))
    }

    private suspend fun applyPositiveActionChanges(profileId: ProfileId) {
        // Cancelled before the profile fetch, so the previous observer stops even when this
        // profile turns out to be missing.
        applyPositiveJob?.cancel()
        val profile = fetchProfile(profileId) ?: return
        // Only the first response of the relationship action is handled
        var isResponseHandled = false
        val relationshipViewModel = relationshipViewModelProvider.newInstance()
        relationshipViewModel.setSkipConfirmations(true)
        // Same single-response rule as the negative Decline path. The job from any earlier
        // positive or Decline action was cancelled above, so only this profile's first response is
        // handled.
        applyPositiveJob = relationshipViewModel.viewStateLiveData.asFlow()
            .onEach { response ->
                if (!isResponseHandled) {
                    isResponseHandled = true
                    onRelationshipActionResponse(response)
                }
            }
            .launchIn(viewModelScope)
        relationshipViewModel.invokeAction(profile.id, MetaKey(prinoVan))
        relationshipViewModel.setActionDispatchListener {
            dispatchAction(ISwipeMatchesContainerAction.Actions.ReloadMatchesAction)
        }
    }

    private suspend fun emitContextualLayerNotification(profileName: String, imageURL: String) {
        // The contextual layer is emitted only when the preference allows it. Otherwise nothing is
        // sent.
        if (iPreferenceHelper.canShowNewContextualLayerNotificationPermission()) {
            getEventFlow().emit(
                TriggerContextualLayer(
                    profileName = profileName,
                    imageURL = imageURL
                )
            )
        }
    }

    private suspend fun showSwitchToListTooltipIfNeeded() {
        // Stack views are recorded only after the demo is completed, so views during the demo do
        // not count toward the tooltip.
        if (demoUsecaes.isDemoCompleted()) {
            switchToListTooltipUseCase.recordStackView()
            if (switchToListTooltipUseCase.shouldShowTooltip()) {
                getEventFlow().emit(ShowSwitchToListTooltip)
            }
        }
    }

    private fun deleteOldProfile() {
        if (pager.isProfileTypeInitialized()) {
            pager.deleteOldProfile()
        }
    }

    private suspend fun clearPendingUndo() {
        undoUsecase.clearPending()
    }

    private suspend fun fetchProfile(profileId: ProfileId): Profile? =
        profileDetailRepo.fetchProfile(profileId.id)

    private suspend fun fetchFullProfile(profileId: ProfileId): Profile? =
        profileDetailRepo.fetchFullProfile(profileId.id)

    private fun showOnBoardingFlow() {
        viewModelScope.launch {
            if (iValuePropUseCase.shouldShowWelcomeLayer()) {
                if (!layerPropScreenVisible)
                    getEventFlow().emit(ShowWelcomeLayer)
            } else {
                showOnBoardingValuePropIfAvailable()
            }
        }
    }

    private fun showOnBoardingValuePropIfAvailable() {
        viewModelScope.launch {
            val type = profileTypeConstants ?: ProfileTypeConstants.matches

            if (iValuePropUseCase.shouldShowValueProp(type)) {
                if (!layerPropScreenVisible)
                    getEventFlow().emit(ShowOnBoardingValueProp)
            } else {
                showStackDemo()
            }
        }
    }

}

/**
 * Each action runs in its own coroutine on viewModelScope. Actions can interleave at suspension
 * points, and all of them are cancelled when the scope is cleared.
 */
fun SwipeMatchesContainerViewModel.add(action: Actions) {
    viewModelScope.launch {
        when (action) {
            Actions.RefineClicked -> {
                trackEvent(Events.refine_clicked)
                // Nothing opens when profileTypeConstants is null or page 0 yields no data.
                profileTypeConstants?.let { constants ->
                    pagingDataSource.getPagingData(constants, 0)?.let { data ->
                        viewEvents.emit(OpenRefineEvent(data.pageKey, constants))
                    }
                }
            }
            is Actions.Start -> { handleStart(action) }
            Actions.RefineApplied -> {
                pager.refine()
                viewEvents.emit(RefineAppliedEvent)
            }
            Actions.SwitchToListing -> {
                exitStack()
                viewEvents.emit(SwitchToListingEvent)
                trackEvent(Events.switch_to_listing)
            }
            Actions.IxbeNorClicked -> {
                trackEvent(Events.partner_preference_clicked)
                viewEvents.emit(OpenIxbeNorEvent)
            }
            Actions.UndoClicked -> {
                trackEvent(Events.undo_clicked)
                // The top item is read before undo() so the tracked profile is the one being
                // undone. With no item, nothing is tracked but undo() still runs.
                undoManager.peek()?.let {
                    trackProfileAction(it.profileId.id, TrackableEvent.undo_swipe.toString())
                }
                undoManager.undo()
            }
            is Actions.CardSwiped -> { handleCardSwiped(action) }
            is Actions.CardActionPerformed -> { handleCardAction(action) }
            is Actions.Accept -> {
                stackEvents.emit(StackActionEvent(StackActionType.Accepted))
                viewEvents.emit(ShowOverlayEvent(Overlay.Accept))
                viewEvents.emit(NextProfileAfterInterestEvent)
                completeProfileAction(action.profileId)
            }
            is Actions.Block -> {
                // The card is removed and the next profile shown before the block request reports
                // back. Its result is handled later in a separate viewModelScope collection.
                viewEvents.emit(ShowOverlayEvent(Overlay.Block))
                stackEvents.emit(RemoveTopCardEvent)
                viewEvents.emit(NextProfileEvent)
                val holder = IProfileOption.UseCase.ProfileOptionDataHolder(
                    action.profileId.id,
                    "block",
                    action.metadata,
                    trackingSource
                )
                trackProfileAction(action.profileId.id, "profile_blocked")
                profileOptionUseCase.onProfileMenuOptionClick(holder).asFlow()
                    .onEach { handleBlockResult(it, action) }
                    .launchIn(viewModelScope)
            }
            is Actions.Connect -> {
                stackEvents.emit(StackActionEvent(StackActionType.Connected))
                viewEvents.emit(ShowOverlayEvent(Overlay.Connect))
                viewEvents.emit(NextProfileAfterInterestEvent)
                completeProfileAction(action.profileId)
                val profile = getProfile(action.profileId)
                // Missing name or picture is passed as an empty string rather than skipping the
                // confirmation.
                showConnectConfirmation(
                    profile?.basic?.displayName ?: "",
                    profile?.photoDetails?.displayPicture?.smallImage ?: ""
                )
            }
            is Actions.Decline -> {
                // Only one decline flow is collected at a time; a newer Decline stops the previous
                // one from reaching onDeclineStateChanged.
                declineJob?.cancel()
                // Holds the last delivered state so that consecutive equal states are passed on
                // only once.
                var lastState: Any? = null
                val declineUseCase = declineUseCaseFactory.newInstance()
                declineUseCase.withOptimisticUpdate(true)
                // The collector is launched before invoke and init run.
                declineJob = declineUseCase.result.asFlow()
                    .onEach { state ->
                        if (state != lastState) {
                            lastState = state
                            onDeclineStateChanged(declineUseCase, state)
                        }
                    }
                    .launchIn(viewModelScope)
                declineUseCase.invoke(action.profileId.id, MetaKey(trackingSource))
                declineUseCase.init { handleActionResponse(it) }
            }
            is Actions.NotNow -> {
                viewEvents.emit(ShowOverlayEvent(Overlay.NotNow))
                viewEvents.emit(NextProfileEvent)
                handleNotNow()
                trackProfileAction(action.profileId.id, "not_now")
            }
            is Actions.ReportClicked -> {
                // Report options open only when the profile can be loaded; otherwise the click is
                // ignored.
                getProfile(action.profileId)?.let { profile ->
                    val options = ProfileOptions.reportOptions(ProfileOptionsInput(profile.basic.displayName))
                    viewEvents.emit(OpenReportOptionsEvent(action.profileId, options))
                    trackProfileAction(action.profileId.id, "profile_report")
                }
            }
            is Actions.BlockClicked -> {
                getProfile(action.profileId)?.let { profile ->
                    val options = ProfileOptions.blockOptions(ProfileOptionsInput(profile.basic.displayName))
                    viewEvents.emit(OpenReportOptionsEvent(action.profileId, options))
                    trackProfileAction(action.profileId.id, "profile_report")
                }
            }
            Actions.Skip -> {
                viewEvents.emit(ShowOverlayEvent(Overlay.NotNow))
                viewEvents.emit(NextProfileEvent)
            }
            is Actions.Report -> {
                // As with Block, the card leaves the stack before the report request returns.
                viewEvents.emit(ShowOverlayEvent(Overlay.Report))
                stackEvents.emit(RemoveTopCardEvent)
                viewEvents.emit(NextProfileEvent)
                val holder = IProfileOption.UseCase.ProfileOptionDataHolder(
                    action.profileId.id,
                    "report",
                    action.metadata,
                    trackingSource
                )
                profileOptionUseCase.onProfileMenuOptionClick(holder).asFlow()
                    .onEach { handleReportResult(it, action) }
                    .launchIn(viewModelScope)
            }
            is Actions.NewMatchConnect -> {
                // Only the first returned match is shown. The attempt is tracked even when nothing
                // came back.
                val matches = matchDetailsSource.fetch(listOf(action.profileId.id))
                if (matches.isNotEmpty()) {
                    viewEvents.emit(ShowNewMatchConnectEvent(action.profileId, matches.first()))
                }
                trackProfileAction(action.profileId.id, "new_match_connect_attempt")
            }
            is Actions.ProfileClicked -> { handleProfileClicked(action) }
            is Actions.ProfileSurfaced -> {
                markProfileSurfaced(action.profileId)
                val profile = fetchSurfacedProfile(action.profileId)
                if (profile != null) {
                    delay(100)
                    // valueOf throws IllegalArgumentException when the uppercased contactStatus
                    // names no RelationshipStatus constant, e.g. "member_contacted" becomes
                    // MEMBER_CONTACTED. That exception ends this coroutine, so loadMoreIfNeeded is
                    // skipped. Locale.ROOT keeps the uppercasing independent of the device
                    // language.
                    val status = RelationshipStatus.valueOf(
                        profile.relationshipActions.contactStatus.uppercase(Locale.ROOT)
                    )
                    // Profiles that can no longer be contacted are taken off the stack
                    val isContactClosed = when (status) {
                        RelationshipStatus.MEMBER_CONTACTED_TODAY,
                        RelationshipStatus.MEMBER_CONTACTED,
                        RelationshipStatus.MEMBER_BLOCKED,
                        RelationshipStatus.MEMBER_FILTERED_CONTACTED,
                        RelationshipStatus.PROFILE_HIDDEN,
                        RelationshipStatus.PROFILE_BLOCKED -> true
                        else -> false
                    }
                    // The top card leaves the stack only for statuses in the closed-contact set
                    // above.
                    if (isContactClosed) {
                        viewEvents.emit(NextProfileEvent)
                        stackEvents.emit(RemoveTopCardEvent)
                    }
                }
                // Runs whether or not a surfaced profile was fetched.
                loadMoreIfNeeded()
            }
            is Actions.BottomSheetStateChanged -> {
                trackEvent(if (action.expanded) Events.bottomsheet_expanded else Events.bottomsheet_collapsed)
            }
            is Actions.SurfacedUpgradePitch -> {
                trackEvent(
                    when (action.pitchType) {
                        Actions.SurfacedUpgradePitch.PitchType.accept_pitch -> Events.accept_pitch_viewed
                        Actions.SurfacedUpgradePitch.PitchType.connect_pitch -> Events.connect_pitch_viewed
                    }
                )
            }
            is Actions.UpgradePitchClicked -> {
                val event = when (action.pitchType) {
                    Actions.UpgradePitchClicked.PitchType.accept_pitch -> Events.accept_pitch_cta
                    Actions.UpgradePitchClicked.PitchType.connect_pitch -> Events.connect_pitch_cta
                    Actions.UpgradePitchClicked.PitchType.just_join -> Events.just_join_pitch_cta
                }
                trackEvent(event, action.profileId?.id ?: "")
                viewEvents.emit(OpenUpgradeEvent(action.profileId?.id ?: ""))
            }
            is Actions.ExternallyPerformedAction -> { handleExternallyPerformedAction(action) }
            Actions.StackEmpty -> { onStackEmpty() }
            Actions.SwipePerformed -> {
                // The swipe is recorded before the nudge check, so the current swipe counts toward
                // it.
                swipeNudgeTracker.recordSwipe()
                if (swipeNudgeTracker.shouldShowNudge()) {
                    viewEvents.emit(ShowSwipeNudgeEvent)
                }
            }
            Actions.ExitStack -> { exitStack() }
            Actions.ConfirmLastAction -> {
                // Confirms the most recent swipe as Positive and drops it from history so it
                // cannot be confirmed twice. Does nothing when history is empty.
                swipeHistory.last?.let { last ->
                    viewEvents.emit(ApplyPendingActionEvent(UndoItem(last, PendingAction.Positive), false))
                    swipeHistory.remove(last)
                }
            }
            Actions.PromptDeclined -> {
                promptRepository.decline()
                setPromptVisible(false)
                onPromptDeclined()
            }
            Actions.PromptAccepted -> {
                // Falls back to ProfileTypeConstants.matches when no constants are set.
                promptRepository.accept(profileTypeConstants ?: ProfileTypeConstants.matches)
                setPromptVisible(false)
                onPromptAccepted()
            }
            Actions.PromptShown -> { setPromptVisible(true) }
            is Actions.ConfirmLastActionWithTimer -> {
                // The timer starts even when there was no swipe to confirm.
                swipeHistory.last?.let { last ->
                    viewEvents.emit(ApplyPendingActionEvent(UndoItem(last, PendingAction.Positive), false))
                    swipeHistory.remove(last)
                }
                viewEvents.emit(StartTimerEvent(action.timerMillis))
            }
            is Actions.RemoveTopCard -> { stackEvents.emit(RemoveTopCardEvent) }
            else -> {}
        }
    }
}
