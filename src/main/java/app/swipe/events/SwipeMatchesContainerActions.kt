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
                    // MEMBER_CONTACTED. That case returns from this coroutine, so loadMoreIfNeeded is
                    // skipped. Locale.ROOT keeps the uppercasing independent of the device
                    // language.
                    val status = try {
                        RelationshipStatus.valueOf(
                            profile.relationshipActions.contactStatus.uppercase(Locale.ROOT)
                        )
                    } catch (e: IllegalArgumentException) {
                        return@launch
                    }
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
