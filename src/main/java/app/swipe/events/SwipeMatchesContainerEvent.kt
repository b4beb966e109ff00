package app.swipe.events

import app.icons.ProfileIcon
import app.undo.PendingUndoItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId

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
data class ShowJustJoinUpgradeToConnect(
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

data class ShowErrorEvent(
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

object ShowSwitchToListTooltip : SwipeMatchesContainerEvent()

object ShowStackDemo : SwipeMatchesContainerEvent()

object ShowWelcomeLayer : SwipeMatchesContainerEvent()

object ShowOnBoardingValueProp : SwipeMatchesContainerEvent()
