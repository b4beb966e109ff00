/*
 * One-off events that RefineViewModel pushes in reply to actions; each comes from exactly one
 * RefineAction, and Loading comes from RetryRefine.
 */
package refine

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

sealed class RefineState {
    object Reset : RefineState()
    object Cleared : RefineState()
    data class ApplyRefineSelections(val refinedOptions: List<Facet>, val facetKey: String) :
        RefineState()
    object  Loading: RefineState()
    data class SingleSelectionNavigation(val facets: Pair<String, List<Facet>>): RefineState()
    data class MultiSelectionNavigation(val facets: Pair<String, List<Facet>>): RefineState()
}
