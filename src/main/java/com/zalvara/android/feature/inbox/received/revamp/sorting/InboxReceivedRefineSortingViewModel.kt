package com.zalvara.android.feature.inbox.received.revamp.sorting

import androidx.lifecycle.ViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The received inbox's refine sheets (InboxReceivedRefineDialogFragment and its V2): the order and
 * the filter chosen for the received list. The filter names are the ones tracked and mapped to
 * profile types. The first sheet talks through [onAction] and [State]s, V2 through [dispatch] and
 * [UiState]s; both read [state].
 */
class InboxReceivedRefineSortingViewModel(
    @Suppress("unused") private val preferenceHelper: IPreferenceHelper
) : ViewModel() {

    @Suppress("EnumEntryName")
    enum class Filter {
        all,
        by_premium,
        by_online,
        by_photo,
        by_filtered_out,
        by_phone_verified,
        by_super_connect,
    }

    /** Whether the super connect filter was picked or left, for its tracking (V2). */
    enum class AlneLixFilterState { NONE, SELECTED, DESELECTED }

    /** What a sheet sends: a tapped option, or the counts it opened with, or its reset. */
    sealed class Action {
        data class FilterSelected(val filter: Filter) : Action()
        data class SortSelected(val sort: Sort) : Action()
        data class FilterClicked(val filter: Filter) : Action()
        data class SortClicked(val sort: Sort) : Action()

        /**
         * [reset] puts the default order and no filter back; otherwise a null sort or filter
         * keeps the one chosen so far (the sheet opens with the list's current ones).
         */
        data class Apply(
            val total: Int,
            val filteredTotal: Int,
            val reset: Boolean,
            val sort: Sort?,
            val filter: Filter?
        ) : Action()

        data class ApplyFilters(
            val total: Int,
            val filteredTotal: Int,
            val fromClearClicked: Boolean,
            val sort: Sort?,
            val filter: Filter?
        ) : Action()
    }

    /** What the first sheet shows: which options can be chosen, the selection, and its buttons. */
    abstract class State {
        data class Options(
            val sorts: List<Sort>,
            val sortsEnabled: Boolean,
            val filters: List<Filter>,
            val filtersEnabled: Boolean
        ) : State()

        data class Selection(val sort: Sort, val filter: Filter) : State()
        data class Buttons(val applyEnabled: Boolean, val confirmEnabled: Boolean) : State()
    }

    /** The same for V2. */
    sealed class UiState : State() {
        data class Loaded(
            val sorts: List<Sort>,
            val sortEnabled: Boolean,
            val filters: List<Filter>,
            val filterEnabled: Boolean
        ) : UiState()

        data class SelectionChanged(val sort: Sort, val filter: Filter) : UiState()
        data class ButtonState(val applyEnabled: Boolean, val confirmEnabled: Boolean) : UiState()
    }

    private val _state = MutableSharedFlow<State>(replay = 4, extraBufferCapacity = 8)
    val state: SharedFlow<State> = _state

    /** The filter last applied; every list starts unfiltered. */
    var selectedFilter: Filter = Filter.all
        private set

    var selectedSort: Sort = DEFAULT_SORT
        private set

    /** The selection the sheet opened with: confirming it unchanged changes nothing. */
    private var openedWith: Pair<Sort, Filter>? = null
    private var uiStates = false

    fun select(filter: Filter) {
        selectedFilter = filter
    }

    fun dispatch(action: Action) {
        uiStates = true
        onAction(action)
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.FilterSelected -> selectedFilter = action.filter
            is Action.FilterClicked -> selectedFilter = action.filter
            is Action.SortSelected -> selectedSort = action.sort
            is Action.SortClicked -> selectedSort = action.sort
            is Action.Apply -> apply(action.total, action.filteredTotal, action.reset, action.sort, action.filter)
            is Action.ApplyFilters ->
                apply(action.total, action.filteredTotal, action.fromClearClicked, action.sort, action.filter)
        }
        postButtons()
    }

    private fun apply(total: Int, filteredTotal: Int, reset: Boolean, sort: Sort?, filter: Filter?) {
        if (reset) {
            selectedSort = DEFAULT_SORT
            selectedFilter = Filter.all
        } else {
            sort?.takeIf { it != Sort.none }?.let { selectedSort = it }
            filter?.let { selectedFilter = it }
        }
        if (openedWith == null) openedWith = selectedSort to selectedFilter
        val sorts = listOf(Sort.relevant, Sort.newest, Sort.oldest)
        val filters = Filter.values().filter { it != Filter.by_filtered_out }
        post(sorts, total > 0, filters, total > 0)
        // Filtered-out requests can be chosen only when there are some.
        post(emptyList(), total > 0, listOf(Filter.by_filtered_out), filteredTotal > 0)
        _state.tryEmit(
            if (uiStates) UiState.SelectionChanged(selectedSort, selectedFilter)
            else State.Selection(selectedSort, selectedFilter)
        )
    }

    private fun post(sorts: List<Sort>, sortsEnabled: Boolean, filters: List<Filter>, filtersEnabled: Boolean) {
        _state.tryEmit(
            if (uiStates) UiState.Loaded(sorts, sortsEnabled, filters, filtersEnabled)
            else State.Options(sorts, sortsEnabled, filters, filtersEnabled)
        )
    }

    /** Reset while the choice is not the default; confirm once it differs from the one opened with. */
    private fun postButtons() {
        val current = selectedSort to selectedFilter
        val resetEnabled = current != (DEFAULT_SORT to Filter.all)
        val confirmEnabled = openedWith != null && openedWith != current
        _state.tryEmit(
            if (uiStates) UiState.ButtonState(resetEnabled, confirmEnabled)
            else State.Buttons(resetEnabled, confirmEnabled)
        )
    }

    private companion object {
        val DEFAULT_SORT = Sort.relevant
    }
}
