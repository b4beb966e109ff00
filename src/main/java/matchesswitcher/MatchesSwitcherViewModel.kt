package matchesswitcher

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseFlowViewModel
import kotlinx.coroutines.launch
import swipe.MyMatchesSwipeParadigmCase

/**
 * Chooses between the listing and the swipe stack for My Matches. A form is emitted only when it
 * changes, so a tab that becomes visible again keeps its page.
 */
class MatchesSwitcherViewModel(
    private val swipeParadigmCase: MyMatchesSwipeParadigmCase
) : BaseFlowViewModel<MatchesSwitcherState, MatchesSwitcherEvent>() {

    private var current: MatchesSwitcherState? = null

    fun onAction(action: MatchesSwitcherAction) {
        when (action) {
            MatchesSwitcherAction.Initialize ->
                show(if (swipeParadigmCase.isEnabled) StackState else MatchesListingState)
            is MatchesSwitcherAction.VisibilityChanged ->
                show(if (action.isSwipeStackEnabled) StackState else MatchesListingState)
            MatchesSwitcherAction.Toggle -> {
                val next = if (current == StackState) MatchesListingState else StackState
                show(next)
                viewModelScope.launch { eventFlow.emit(MatchesSwitcherEvent.Switched(next == StackState)) }
            }
            MatchesSwitcherAction.ShowListing -> show(MatchesListingState)
        }
    }

    private fun show(state: MatchesSwitcherState) {
        if (state == current) return
        current = state
        viewModelScope.launch { stateFlow.emit(state) }
    }
}
