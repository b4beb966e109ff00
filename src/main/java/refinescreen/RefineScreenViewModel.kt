/*
 * Turns refine intents into screen states and navigation events. Loading and refining both show
 * Loading first. They then run the repository call on the io dispatcher and set Success, Updated
 * or Idle back on the main dispatcher. The latest paginator is kept in a field that refined
 * results and ShowResults overwrite.
 */
package refinescreen

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import com.zalvara.kmm.engagement.refine.presentation.mapper.SelectionType
import kotlinx.coroutines.launch
import valvotix.toSelectionType
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The refine screen: loads the groups of options of a search, refines the search when the
 * member picks options in a group, and says where to go when a group is tapped (its key tells
 * whether it takes one pick or several) or when refining is done.
 */
class RefineScreenViewModel @Inject constructor(
    private val repository: RefineRepository,
    dispatchers: AppCoroutineDispatchers2
) : BaseViewModel<RefineScreenState, RefineScreenEvent, RefineScreenIntent>(RefineScreenState.Idle, dispatchers) {

    /** The paginator of the latest refined results, once refined. */
    var paginator: Paginator? = null
        /**
         * Only this view model writes it: on a successful refine and on ShowResults.
         */
        private set

    fun dispatch(intent: RefineScreenIntent) = add(intent)

    /**
     * Submit only pushes Reset; its profileType is not read.
     */
    override fun handleAction(action: RefineScreenIntent) {
        when (action) {
            is RefineScreenIntent.Init -> load(action.searchKey, action.evtRef)
            is RefineScreenIntent.ApplyFacets -> refine(action)
            is RefineScreenIntent.ShowResults -> {
                // Stored before the state changes, so a reader reacting to the Success state
                // already sees this paginator.
                paginator = action.paginator
                setState(RefineScreenState.Success(action.facets))
            }
            is RefineScreenIntent.Submit -> pushEvent(RefineScreenEvent.Reset)
            is RefineScreenIntent.SelectFacet -> {
                // The pair's first item is the group key. A key that maps to SingleSelectionType
                // opens single selection, and every other key opens multi selection.
                val group = action.facets
                pushEvent(
                    if (group.first.toSelectionType() == SelectionType.SingleSelectionType) RefineScreenEvent.SingleSelect(group)
                    else RefineScreenEvent.MultiSelect(group)
                )
            }
        }
    }

    private fun load(searchKey: String, evtRef: String) {
        setState(RefineScreenState.Loading)
        viewModelScope.launch(dispatchers.main) {
            // Any failure, network or decoding, returns the screen to Idle rather than to an error
            // state.
            val result = withContext(dispatchers.io) { repository.getRefine(searchKey, evtRef) }
            setState(result.fold(
                onSuccess = { RefineScreenState.Success(it.search.facets) },
                onFailure = { RefineScreenState.Idle }
            ))
        }
    }

    private fun refine(action: RefineScreenIntent.ApplyFacets) {
        setState(RefineScreenState.Loading)
        // Only the selected options' values are sent. For example, for options A (selected) and B
        // (not selected), picked is [A.value].
        val picked = action.refinedOptions.filter(Facet::isSelected).map { it.value }
        viewModelScope.launch(dispatchers.main) {
            val result = withContext(dispatchers.io) {
                repository.updateRefine(action.searchKey, action.evtRef, action.facetKey, picked)
            }
            // The paginator changes only on success; a failure keeps the previous one.
            result.fold(
                onSuccess = {
                    paginator = it.paginator
                    setState(RefineScreenState.Updated(it.search.facets, it.paginator))
                },
                onFailure = { setState(RefineScreenState.Idle) }
            )
        }
    }
}
