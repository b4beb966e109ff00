package filter

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import app.refine2.FacetAction
import app.refine2.FilterAction
import app.refine2.FilterActionBase
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * The options of one refine group while the member picks among them (single or multi
 * selection). facets holds the group as picked so far ("Y" selected, "N" not); the state tells
 * the screen what the search box shows. Scoped to the refine screen, so the single and multi
 * selection screens share it.
 */
class FilterViewModel @Inject constructor(dispatchers: AppCoroutineDispatchers2) :
    BaseViewModel<FacetAction, FilterActionBase, FilterAction>(FacetAction.FacetReset, dispatchers) {

    private val facetList = MutableStateFlow<List<Facet>>(emptyList())
    val facets: StateFlow<List<Facet>> = facetList.asStateFlow()

    /** The group as it was loaded, for Reset. */
    private var loaded: List<Facet> = emptyList()

    fun dispatch(action: FilterAction) = add(action)

    override fun handleAction(action: FilterAction) {
        when (action) {
            is FilterAction.LoadSelections -> {
                loaded = action.facets.map { it.copy() }
                facetList.value = action.facets.map { it.copy() }
                setState(FacetAction.FacetReset)
            }
            is FilterAction.SelectMultiSelection -> update { facet ->
                when {
                    facet.isOption(action.keyName) -> facet.copy(selected = SELECTED)
                    // Picking a real option drops "All", picking "All" drops the rest.
                    action.keyName.isAllOption() || facet.isAllOption() -> facet.copy(selected = NOT_SELECTED)
                    else -> facet
                }
            }
            is FilterAction.UnselectMultiSelection -> update { facet ->
                if (facet.isOption(action.keyName)) facet.copy(selected = NOT_SELECTED) else facet
            }
            is FilterAction.SelectSingleSelection -> update { facet ->
                facet.copy(selected = if (facet.isOption(action.keyName)) SELECTED else NOT_SELECTED)
            }
            is FilterAction.FilterSelections -> {
                val text = action.searchKey.trim()
                if (text.isEmpty()) {
                    setState(FacetAction.FacetFilterCancelled(facetList.value))
                } else {
                    setState(FacetAction.FacetsFiltered(facetList.value.filter { it.displayValue.contains(text, ignoreCase = true) }))
                }
            }
            FilterAction.Reset -> {
                facetList.value = loaded.map { it.copy() }
                setState(FacetAction.FacetReset)
            }
            FilterAction.Clear -> {
                update { it.copy(selected = NOT_SELECTED) }
                setState(FacetAction.FacetFilterCancelled(facetList.value))
            }
        }
    }

    private fun update(change: (Facet) -> Facet) {
        facetList.value = facetList.value.map(change)
    }

    /** Options are named by their value or by their label (the chips and radio buttons use it). */
    private fun Facet.isOption(key: String) = value == key || displayValue == key

    private fun Facet.isAllOption() = displayValue.equals(ALL, ignoreCase = true)

    private fun String.isAllOption() = facetList.value.any { it.isOption(this) && it.isAllOption() }

    private companion object {
        const val SELECTED = "Y"
        const val NOT_SELECTED = "N"
        const val ALL = "All"
    }
}
