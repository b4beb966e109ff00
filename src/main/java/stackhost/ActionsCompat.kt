package stackhost

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType

/**
 * A relationship action taken on a profile outside the stack (e.g. on its detail page), as the
 * stack's container sees it: a connect or accept connects, a decline, cancel or delete ignores.
 * A reminder changes nothing on the stack: IllegalArgumentException.
 */
fun ACTIONS.toCompatModel(): ActionType = when (this) {
    ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT, ACTIONS.ACCEPT -> ActionType.Connect
    ACTIONS.DECLINE, ACTIONS.CANCEL, ACTIONS.DELETE -> ActionType.Ignored
    ACTIONS.REMIND -> throw IllegalArgumentException("No stack action for $this")
}
