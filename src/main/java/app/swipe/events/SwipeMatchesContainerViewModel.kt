/*
 * Turns swipe-stack actions into UI state and one-shot events for the swipe screen. dispatchAction
 * launches handleAction, which routes each action to a handler. The swipe handlers fetch the
 * profile, ask the predictor for a Prediction and branch on it. StartAction has to arrive first:
 * it sets profileTypeConstants and the lateinit prinoVan, initialises the pager and subscribes to
 * undo and listing flows. Connect and Accept swipes are only registered with the undo use case at
 * first; the relationship call runs when the undo use case commits them. A Decline calls it at
 * once, and applyPositiveJob keeps the single live response collector.
 */
package app.swipe.events

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.connect.ConnectedRepository
import app.demo.DemoUsecase
import app.tracking8.EventContext
import app.inject.providers.ProfilePagingState
import profile.detail.state.ProfileListViewModel
import app.predictor.SwipePredictionRequest
import app.predictor.SwipePredictor
import app.profile.actions.ProfileRepository
import app.tooltip.SwitchToListTooltipUseCase
import app.tracking2.TrackerManager
import app.undo.PendingUndoItem
import app.undo.UndoMessage
import app.undo.UndoUsecase
import matches.onboarding.ProfileTypeOnBoardingStore
import app.viewmodel.BaseFlowViewModel
import app.tracking5.RequestDTO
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
 * Several collaborators are handed out unchanged through the getters below, so callers share the
 * very instances this view model uses.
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
    /**
     * Stays null until StartAction. While it is null, onCleared skips removeRefine and
     * postRefineIndicatorState returns early.
     */
    private var profileTypeConstants: ProfileTypeConstants? = null
    private var prinoVanProvider: (() -> EventContext)? = null
    /**
     * Assigned in onStart and read by trackEvent and by both relationship calls, so reaching any
     * of them before StartAction throws UninitializedPropertyAccessException.
     */
    lateinit var prinoVan: EventContext
    private var scrollTrackingJob: Job? = null
    private var layerPropScreenVisible = false
    /**
     * Cancelled before every new relationship call, so at most one relationship-response collector
     * from this class is active at a time.
     */
    private var applyPositiveJob: Job? = null

    fun getProfileOptionUseCase() = profileOptionUsecase

    fun getProfileTypeConstants() = profileTypeConstants

    fun getRelationshipViewModelProvider() = relationshipViewModelProvider

    fun getUndoUsecase() = undoUsecase

    fun getPrinoVanProvider() = prinoVanProvider

    fun getProfileDetailRepo() = profileDetailRepo

    fun getConnectRepo() = connectRepo

    fun getDemoUsecase() = demoUsecaes

    /**
     * Each call converts the pager's LiveData into a new Flow, so each collector gets its own
     * observation.
     */
    fun getProfileIdsFlow(): Flow<Resource<PaginatedList<String>>> =
        pager.getProfileIdsForSpecifiedType().asFlow()

    fun setPrinoVanProvider(provider: (() -> EventContext)?) {
        prinoVanProvider = provider
    }

    private fun setLayerPropScreenVisible(visible: Boolean) {
        layerPropScreenVisible = visible
    }

    /**
     * The refine is removed only if StartAction ran, because that is the only place
     * profileTypeConstants gets set.
     */
    override fun onCleared() {
        if (profileTypeConstants != null)
        pager.removeRefine()

        super.onCleared()
    }

    /**
     * Each call starts its own coroutine, so two actions dispatched back to back can interleave at
     * their suspension points. The relationship callbacks also come back through here.
     */
    fun dispatchAction(action: ISwipeMatchesContainerAction.Actions) {
        viewModelScope.launch {
            handleAction(action)
        }
    }

    /**
     * Action types not listed here, including ReloadMatchesAction and
     * OnFentarenConnectLimitReached, reach the empty else branch and cause nothing inside this
     * class.
     */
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

    /**
     * If the profile cannot be fetched, the swipe is dropped with no state or event. Unlike a
     * positive Connect, a Decline is sent to the relationship layer at once and never goes through
     * undo.
     */
    private suspend fun handleNegativeSwipe(action: ISwipeMatchesContainerAction.Actions.NegativeAction) {
        val profileId = action.profileId

        val profile = fetchProfile(profileId) ?: return
        when (predictSwipeAction(profile, Intention.Negative)) {
            // For these predictions a negative swipe is only tracked, and any pending undo item is
            // discarded.
            Prediction.Ignore, Prediction.Connect, Prediction.Accept, Prediction.JustJoinUpgradeToConnect -> {
                trackEvent(profileId.id, "not_now")
                clearPendingUndo()
            }

            Prediction.UnHide -> {
                // Carries the pending item so the UI can decide on unhiding; false is passed as
                // the second argument.
                eventFlow.emit(
                    UnHideRequested(PendingUndoItem(profileId, PendingAction.Negative), false)
                )
                stateFlow.emit(DismissSnackbar)
            }

            Prediction.Decline -> {
                applyPositiveJob?.cancel()
                // Only the first response of the relationship action is handled
                var isResponseHandled = false
                // A fresh relationship view model is created for each action, so no response state
                // carries over from an earlier swipe.
                val relationshipViewModel = relationshipViewModelProvider.newInstance()
                relationshipViewModel.setSkipConfirmations(true)
                // The job is saved so the next Decline or committed positive swipe can cancel this
                // collector before starting its own.
                applyPositiveJob = relationshipViewModel.viewStateLiveData.asFlow()
                    .onEach { response ->
                        if (!isResponseHandled) {
                            isResponseHandled = true
                            onRelationshipActionResponse(response)
                        }
                    }
                    .launchIn(viewModelScope)
                relationshipViewModel.invokeAction(profile.id, MetaKey(prinoVan), decline = true)
                // The listener is attached after invokeAction. Whenever it fires, it loops back
                // into dispatchAction with ReloadMatchesAction.
                relationshipViewModel.setActionDispatchListener {
                    dispatchAction(ISwipeMatchesContainerAction.Actions.ReloadMatchesAction)
                }
            }

            else -> {}
        }
    }


    /**
     * Ignore dismisses the card and clears pending undo. Connect and Accept show a snackbar and
     * register for undo, and Connect also offers the contextual layer. A Decline prediction does
     * nothing on a positive swipe.
     */
    private suspend fun handlePositiveSwipe(action: ISwipeMatchesContainerAction.Actions.PositiveAction) {
        val id = action.profileId

        val profile = fetchProfile(id) ?: return
        when (predictSwipeAction(profile, Intention.Positive)) {
            Prediction.Ignore -> {
                eventFlow.emit(DismissAction)
                clearPendingUndo()
            }

            Prediction.Connect -> {
                stateFlow.emit(ShowSnackbar(SnackbarMessage.Connect))
                registerPositiveActionForUndo(id)
                val displayName = profile.basic.displayName
                // The image falls back to an empty string when the profile has no display picture.
                val image = profile.photoDetails.displayPicture?.smallImage ?: ""
                emitContextualLayerNotification(displayName, image)
            }

            Prediction.Accept -> {
                stateFlow.emit(ShowSnackbar(SnackbarMessage.Accept))
                registerPositiveActionForUndo(id)
            }

            Prediction.UnHide -> {
                eventFlow.emit(
                    UnHideRequested(PendingUndoItem(id, PendingAction.Positive), false)
                )
                stateFlow.emit(DismissSnackbar)
            }

            Prediction.JustJoinUpgradeToConnect -> {
                onJustJoinPositiveSwipeForFree(id)
            }

            else -> {}
        }
    }

    /**
     * The check is case-sensitive against the lower-cased constant, so a shortcode matches only
     * when it arrives fully in lower case.
     */
    private fun isConnectLimitExceeded(error: Resource.Error): Boolean {
        return error.message_shortcode == "REQUEST_CONNECT_LIMIT_EXCEEDED_FREE".lowercase()
    }

    private fun isConnectAiLimitExceeded(error: Resource.Error): Boolean {
        return error.message_shortcode == "REQUEST_CONNECT_AI_LIMIT_EXCEEDED_FREE".lowercase()
    }

    /**
     * This path is reached only for a JustJoinUpgradeToConnect prediction. If the batch fetch
     * returns no profile, it stops right after tracking the attempt, with no dialog and no
     * rollback. Otherwise the dialog is shown and the card is rolled back, and nothing is
     * registered with undo.
     */
    private suspend fun onJustJoinPositiveSwipeForFree(profileId: ProfileId) {
        trackEvent(profileId.id, "new_match_connect_attempt")
        val profiles = profileDetailRepo.fetchProfilesByIds(listOf(profileId.id))
        if (profiles.isEmpty()) return

        val profile = profiles.first()

        eventFlow.emit(ShowJustJoinedDialog(profileId, profile))

        eventFlow.emit(
            RollBackEvent(PendingUndoItem(profileId, PendingAction.Positive), false)
        )

        stateFlow.emit(DismissSnackbar)
    }

    /**
     * Only ERROR and UNSUCCESSFUL responses are acted on, and only when they carry an errorModel.
     * The AI limit is checked before the plain connect limit, so an error matching both would take
     * the paywall path.
     */
    private suspend fun onRelationshipActionResponse(response: Resource<ActionResponse>) {
        when (response.status) {
            Status.ERROR, Status.UNSUCCESSFUL -> {
                val error = response.errorModel ?: return
                val isConnectLimitExceeded = isConnectLimitExceeded(error)
                val isConnectAiLimitExceeded = isConnectAiLimitExceeded(error)

                if (isConnectAiLimitExceeded) {
                    // paywall_time_left falls back to 0L when either the flags or the field is
                    // null.
                    dispatchAction(
                        ISwipeMatchesContainerAction.Actions.OnFentarenConnectLimitReached(
                            error.flags?.paywall_time_left ?: 0L
                        )
                    )
                } else if (isConnectLimitExceeded) {
                    eventFlow.emit(ShowError("Limits Reached", error.message))
                    dispatchAction(ISwipeMatchesContainerAction.Actions.ReloadMatchesAction)
                } else {
                    // A null or empty header becomes an empty string, so the error is shown
                    // without a title.
                    val header = if (error.header.isNullOrEmpty()) "" else error.header.toString()
                    eventFlow.emit(ShowError(header, error.message))
                }
            }

            else -> {}
        }
    }

    /**
     * State is stored before the pager is initialised and the listing subscription starts, because
     * each listing emission calls postRefineIndicatorState, which reads profileTypeConstants.
     */
    private suspend fun onStart(action: ISwipeMatchesContainerAction.Actions.StartAction) {
        profileTypeConstants = action.profileTypeConstants
        this@SwipeMatchesContainerViewModel.prinoVan = action.prinoVan

        demoUsecaes.onStackOpened()
        pager.init(action.profileTypeConstants)

        stateFlow.emit(DismissSnackbar)
        subscribeForUndoEvents()
        subscribeForListing()

        // Every emission of the toggle state runs the tooltip check again, and once the demo is
        // completed each check records another stack view.
        pager.getMostPreferredToggleState().asFlow()
            .onEach { showSwitchToListTooltipIfNeeded() }
            .launchIn(viewModelScope)
    }

    private suspend fun handleExternallyPerformedEvents(action: ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction) {

        val currentProfileId = action.topItem
        // Only react when the action was performed on the profile currently on top
        if (currentProfileId !is ProfileId || currentProfileId != action.profileId) return
        stateFlow.emit(DismissSnackbar)
        // Connect shows loading and goes on to mark the profile connected. Blocked and Ignored
        // hide progress and stop. Any other type stops without touching progress.
        when (action.actionType) {
            ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Connect ->
                eventFlow.emit(ShowLoadingEvent)

            ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Blocked -> {
                eventFlow.emit(HideProgressEvent)
                return
            }

            ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Ignored -> {
                eventFlow.emit(HideProgressEvent)
                return
            }

            else -> return
        }
        connectRepo.addConnectedProfile(action.profileId)
        val profile = fetchProfile(action.profileId)
        // A failed fetch still triggers the notification, but with an empty name and an empty
        // image.
        val profileName = profile?.toMiniData()?.display_name ?: ""
        val imageURL = profile?.photoDetails?.displayPicture?.smallImage ?: ""

        emitContextualLayerNotification(profileName, imageURL)
    }

    /**
     * The local val shadows the field only to return early before StartAction; the filter
     * indicator itself depends only on pager.isRefine().
     */
    private suspend fun postRefineIndicatorState() {
        val profileTypeConstants = profileTypeConstants ?: return
        val isRefineApplied = pager.isRefine()
        if (isRefineApplied) {
            stateFlow.emit(ShowFilterIndicator)
        } else {
            stateFlow.emit(HideFilterIndicator)
        }
    }

    private fun predictSwipeAction(profile: Profile, intention: Intention): Prediction {
        return swipe_predictor.predict(SwipePredictionRequest(profile, intention)).prediction
    }

    /**
     * The profile is marked connected before the undo item is registered, and a later Rollback
     * removes that mark again.
     */
    private suspend fun registerPositiveActionForUndo(profileId: ProfileId) {
        connectRepo.addConnectedProfile(profileId)
        undoUsecase.register(PendingUndoItem(profileId, PendingAction.Positive))
    }

    private fun showStackDemo() {
        viewModelScope.launch {
            val shouldShow = demoUsecaes.shouldShowDemo()
            if (shouldShow) {
                eventFlow.emit(ShowOnboarding)
            }
        }
    }

    /**
     * Each emission refreshes the filter indicator before its status is read. SUCCESS with null
     * data or an empty list counts as no results. ERROR always shows no results, but shows a
     * message only when an errorModel exists and has no shortcode. UNSUCCESSFUL shows a message
     * without changing the state, and all other statuses are ignored.
     */
    private fun subscribeForListing() {
        getProfileIdsFlow().onEach { v ->
            postRefineIndicatorState()
            when (v.status) {
                Status.SUCCESS -> {
                    val isEmpty = v.data?.data?.isNullOrEmpty() ?: true
                    if (isEmpty) {
                        stateFlow.emit(NoResults)
                    } else {
                        stateFlow.emit(ResultsAvailable)
                    }
                }

                Status.ERROR -> {
                    stateFlow.emit(NoResults)
                    val errorModel = v.errorModel
                    if (errorModel != null) {
                        if (errorModel.message_shortcode == null) {
                            eventFlow.emit(ShowError("", errorModel.message))
                        }
                    }
                }

                Status.UNSUCCESSFUL -> {
                    eventFlow.emit(ShowError("", v.message))
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * On a commit, the snackbar is dismissed only when the event was not shown, and only positive
     * commits reach the relationship layer; committed negatives change nothing here. A rollback
     * reverses the connected mark and restores the card.
     */
    private fun subscribeForUndoEvents() {
        undoUsecase.events().onEach { event ->
            when (event) {
                is UndoMessage.Committed -> {
                    if (!event.isShown)
                        stateFlow.emit(DismissSnackbar)
                    when (event.item.pendingAction) {
                        PendingAction.Positive -> applyPositiveActionChanges(event.item.item)
                        else -> {}
                    }
                }

                is UndoMessage.Rollback -> {
                    connectRepo.removeConnectedProfile(event.item.item)
                    eventFlow.emit(RollBackEvent(event.item))
                    stateFlow.emit(DismissSnackbar)
                    // DismissSnackbar is emitted right before ResultsAvailable, so the state flow still
                    // sees a change if it already held ResultsAvailable.
                    stateFlow.emit(ResultsAvailable)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Every profile open is sent to both trackers. The bottom-sheet state only chooses which
     * view-tracking event is logged.
     */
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

    /**
     * Keys are written in order: profile_id, then the context map, then event_type. For example, a
     * context entry named profile_id would replace the id, while one named event_type would itself
     * be replaced.
     */
    private fun trackEvent(profileId: String, eventType: String) {
        val event = HashMap<String, String>().apply {
            this["profile_id"] = profileId
            putAll(prinoVan.toTrackingMap())
            this["event_type"] = eventType
        }
        trackerManager.dispatch(event)
    }

    /**
     * An empty string is sent as the profile id when none is given.
     */
    private fun logEvent(
        events: Events,
        profileId: String = ""
    ) {
        viewTracking.track(RequestDTO(events, profileId))
    }

    /**
     * This is reached only from a committed positive undo item. If the profile cannot be fetched,
     * it returns early and leaves the profile marked connected. Unlike the Decline path,
     * invokeAction is called without the decline flag.
     */
    private suspend fun applyPositiveActionChanges(profileId: ProfileId) {
        applyPositiveJob?.cancel()
        val profile = fetchProfile(profileId) ?: return
        // Only the first response of the relationship action is handled
        var isResponseHandled = false
        val relationshipViewModel = relationshipViewModelProvider.newInstance()
        relationshipViewModel.setSkipConfirmations(true)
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

    /**
     * The layer event is emitted only while the preference helper allows the contextual-layer
     * permission prompt; otherwise the call does nothing.
     */
    private suspend fun emitContextualLayerNotification(profileName: String, imageURL: String) {
        if (iPreferenceHelper.canShowNewContextualLayerNotificationPermission()) {
            eventFlow.emit(
                TriggerContextualLayer(
                    profileName = profileName,
                    imageURL = imageURL
                )
            )
        }
    }

    /**
     * A stack view is recorded before the tooltip decision is made, so the view just recorded
     * counts toward shouldShowTooltip.
     */
    private suspend fun showSwitchToListTooltipIfNeeded() {
        if (demoUsecaes.isDemoCompleted()) {
            switchToListTooltipUseCase.recordStackView()
            if (switchToListTooltipUseCase.shouldShowTooltip()) {
                eventFlow.emit(ShowSwitcherTooltip)
            }
        }
    }

    private fun deleteOldProfile() {
        if (pager.isProfileTypeInitialized()) {
            pager.deleteOldProfile()
        }
    }

    /**
     * This is called after negative swipes and Ignore predictions, so an earlier undoable swipe is
     * dropped from the pending list rather than committed here.
     */
    private suspend fun clearPendingUndo() {
        undoUsecase.clearPending()
    }

    private suspend fun fetchProfile(profileId: ProfileId): Profile? =
        profileDetailRepo.fetchProfile(profileId.id)

    private suspend fun fetchFullProfile(profileId: ProfileId): Profile? =
        profileDetailRepo.loadProfile(profileId.id)

    private fun showOnBoardingFlow() {
        viewModelScope.launch {
            if (!iValuePropUseCase.isWelcomeLayerShown()) {
                if (!layerPropScreenVisible)
                    eventFlow.emit(ShowWelcomeLayer)
            } else {
                showOnBoardingValuePropIfAvailable()
            }
        }
    }

    private fun showOnBoardingValuePropIfAvailable() {
        viewModelScope.launch {
            val type = profileTypeConstants ?: ProfileTypeConstants.matches

            if (!iValuePropUseCase.isPropShown(type)) {
                if (!layerPropScreenVisible)
                    eventFlow.emit(ShowOnBoardingValueProp)
            } else {
                showStackDemo()
            }
        }
    }

}
