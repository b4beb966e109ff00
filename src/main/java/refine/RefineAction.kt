/*
 * Inputs to RefineViewModel. Navigation, reset, clear, apply and retry become one-off RefineState
 * events, while Reload replaces the screen content.
 */
package refine

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator

sealed class RefineAction {
    data class NavigateSingleSelection(val facets: Pair<String, List<Facet>>) : RefineAction()
    data class NavigateMultiSelection(val facets: Pair<String, List<Facet>>) : RefineAction()
    object ResetRefine : RefineAction()
    object ClearSelections : RefineAction()
    data class ApplySelections(val refinedOptions: List<Facet>, val facetKey: String) :
        RefineAction()

    /**
     * Carries the full facet map and paginator that become RefineContent.Reloaded.
     */
    data class Reload(
        val facets: Map<String, List<Facet>>,
        val paginator: Paginator
    ) : RefineAction()
    object  RetryRefine : RefineAction()
}
