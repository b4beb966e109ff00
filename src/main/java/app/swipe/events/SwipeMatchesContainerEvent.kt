package app.swipe.events

import app.icons.ProfileIcon
import app.undo.PendingUndoItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import displayable.DisplayableItem

/** One-off things the swipe stack's container does. */
sealed class SwipeMatchesContainerEvent

/** A swipe on a hidden profile: it must be unhidden first, so its card comes back. */
data class UnHideRequested(
    val undoMessage: PendingUndoItem,
    val showOverlay: Boolean
) : SwipeMatchesContainerEvent()

/** The top card is let go without any action. */
object DismissAction : SwipeMatchesContainerEvent()

/** A free member swiped right on a just-joined profile: the upgrade is pitched instead. */
data class ShowJustJoinedDialog(
    val profileId: ProfileId,
    val profile: ProfileIcon
) : SwipeMatchesContainerEvent()

/** A swipe is undone: its card returns to where it stood in the stack. */
data class RollBackEvent(
    val undoMessage: PendingUndoItem,
    val showOverlay: Boolean = true
) : SwipeMatchesContainerEvent()

/** A swipe is undone and the stack goes back to its first card. */
data class RollBackToStartEvent(
    val undoMessage: PendingUndoItem,
    val showOverlay: Boolean = true
) : SwipeMatchesContainerEvent()

data class ShowError(
    val title: String,
    val message: String?
) : SwipeMatchesContainerEvent()

/** The top profile was connected elsewhere (e.g. its detail page): its card goes right. */
object ShowLoadingEvent : SwipeMatchesContainerEvent()

/** The top profile was blocked or ignored elsewhere: its card goes without a connect. */
object HideProgressEvent : SwipeMatchesContainerEvent()

/** The layer that asks for notification permission after a connect. */
data class TriggerContextualLayer(
    val profileName: String,
    val imageURL: String
) : SwipeMatchesContainerEvent()

/** Points from the stack to the list view. */
object ShowSwitcherTooltip : SwipeMatchesContainerEvent()

/** The stack's first-time demo; swiping pauses until it completes. */
object ShowOnboarding : SwipeMatchesContainerEvent()

object ShowWelcomeLayer : SwipeMatchesContainerEvent()

object ShowOnBoardingValueProp : SwipeMatchesContainerEvent()

/** Opens the refine screen for the stack's listing. */
data class OpenRefine(
    val searchId: String,
    val profileType: ProfileTypeConstants
) : SwipeMatchesContainerEvent()

/** The dashboard need not refresh the listing any more. */
object ResetDashboardFlag : SwipeMatchesContainerEvent()

object NoOpEvent : SwipeMatchesContainerEvent()

/** Leaves the stack for the list view. */
object SwitchToListing : SwipeMatchesContainerEvent()

/** The top card is swiped by the stack itself: right (connect), left (not now), up (block). */
object TriggerSwipeRight : SwipeMatchesContainerEvent()

object TriggerSwipeLeft : SwipeMatchesContainerEvent()

object TriggerSwipeUp : SwipeMatchesContainerEvent()

object RefreshStackEvent : SwipeMatchesContainerEvent()

object ResumeStackEvent : SwipeMatchesContainerEvent()

/** A card's item changed and is redrawn. */
data class UpdateStackItem(val data: DisplayableItem) : SwipeMatchesContainerEvent()

/** Opens the report-misuse screen with these extras. */
data class OpenReportMisuse(val misuseData: Map<String, String>) : SwipeMatchesContainerEvent()

/** Opens the upgrade flow, for the profile that prompted it. */
data class LaunchPayments(val profileId: String) : SwipeMatchesContainerEvent()

/** A relationship action failed. */
data class ShowActionError(
    val title: String,
    val message: String?
) : SwipeMatchesContainerEvent()

object ShowSwipeCoachMark : SwipeMatchesContainerEvent()

object ShowFilterCoachMark : SwipeMatchesContainerEvent()

/** The connect limit is reached: the paywall counts down to the next free connect. */
data class ShowPaywall(val countdownMillis: Long) : SwipeMatchesContainerEvent()

data class OpenContextualLayer(
    val deeplink: String,
    val pageId: String
) : SwipeMatchesContainerEvent()
