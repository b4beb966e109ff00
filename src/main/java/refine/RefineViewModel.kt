/*
 * Maps each RefineAction to output one to one, with no data loading or checks of its own. Reload
 * is the only action that changes the held content, through setState; every other action is passed
 * on through pushEvent as a RefineState with its payload unchanged.
 */
package refine

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import javax.inject.Inject

/**
 * Content starts as RefineContent.Empty until the first Reload.
 */
class RefineViewModel @Inject constructor(appCoroutineDispatchers: AppCoroutineDispatchers2) :
    BaseViewModel<RefineContent, RefineState, RefineAction>(
        RefineContent.Empty, appCoroutineDispatchers
    ) {

    override fun handleAction(action: RefineAction) {
        when (action) {
            is RefineAction.NavigateSingleSelection -> {
                pushEvent(RefineState.SingleSelectionNavigation(action.facets))
            }

            is RefineAction.NavigateMultiSelection -> {
                pushEvent(RefineState.MultiSelectionNavigation(action.facets))
            }

            RefineAction.ResetRefine -> {
                pushEvent(RefineState.Reset)
            }

            RefineAction.ClearSelections -> {
                pushEvent(RefineState.Cleared)
            }

            is RefineAction.ApplySelections -> {
                pushEvent(RefineState.ApplyRefineSelections(action.refinedOptions, action.facetKey))
            }

            is RefineAction.Reload -> {
                setState(RefineContent.Reloaded(facets = action.facets, paginator = action.paginator))
            }

            // Retry pushes only the Loading event and starts no work here.
            RefineAction.RetryRefine -> {
                pushEvent(RefineState.Loading)
            }
        }
    }
}
