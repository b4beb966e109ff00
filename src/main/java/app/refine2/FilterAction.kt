/*
 * Actions on filter selections: selecting or unselecting options by key name, loading facets with
 * an optional show-all choice, searching by key, resetting and clearing.
 */
package app.refine2

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

sealed class FilterAction {
    data class SelectMultiSelection(val keyName: String) : FilterAction()
    data class SelectSingleSelection(val keyName: String) : FilterAction()
    data class UnselectMultiSelection(val keyName: String) : FilterAction()
    data class LoadSelections(val facets: List<Facet>, val showAllOption: Boolean) : FilterAction()
    data class FilterSelections(val searchKey: String) : FilterAction()
    object Reset: FilterAction()
    object Clear: FilterAction()
}
