/*
 * Translates each filter action into exactly one filter event and pushes it, without changing the
 * view state in this class, which starts as InitialState.
 */
package inbox

import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import app.core.mvi.BaseViewModel
import javax.inject.Inject

class InboxFilterViewModel @Inject constructor(appCoroutineDispatchers: AppCoroutineDispatchers) :
    BaseViewModel<FilterViewState, FilterState, FilterAction>(
        FilterViewState.InitialState,
        appCoroutineDispatchers,
    ) {

    /**
     * Each boolean payload selects one of a paired pair of events, for example
     * UpdateFilterAppliedState(false) pushes NotAppliedState; ResetFilter carries no data and
     * always pushes ResetState.
     */
    override fun handleAction(action: FilterAction) {
        when (action) {
            is FilterAction.UpdateFilterEnableState -> pushEvent(
                if (action.isEnabled) {
                    FilterState.EnabledState
                } else {
                    FilterState.DisabledState
                },
            )
            FilterAction.ResetFilter -> pushEvent(FilterState.ResetState)
            is FilterAction.UpdateFilterAppliedState -> pushEvent(
                if (action.isApplied) {
                    FilterState.AppliedState
                } else {
                    FilterState.NotAppliedState
                },
            )
        }
    }
}
