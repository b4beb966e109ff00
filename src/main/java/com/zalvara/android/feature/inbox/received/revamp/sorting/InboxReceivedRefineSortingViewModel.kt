package com.zalvara.android.feature.inbox.received.revamp.sorting

import androidx.lifecycle.ViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The received inbox's refine sheet (InboxReceivedRefineDialogFragment): the order and the filter
 * chosen for the received list. The filter names are the ones tracked and mapped to profile types.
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

    /** What the sheet sends: a tapped option, or Apply with the counts it opened with. */
    sealed class Action {
        data class FilterSelected(val filter: Filter) : Action()
        data class SortSelected(val sort: Sort) : Action()

        /**
         * filterEnabled opens the filters; a null sort or filter keeps the one chosen so far
         * (the sheet opens with the list's current ones).
         */
        data class Apply(
            val total: Int,
            val filteredTotal: Int,
            val filterEnabled: Boolean,
            val sort: Sort?,
            val filter: Filter?
        ) : Action()
    }

    /** What the sheet shows: which options can be chosen, the selection, and its buttons. */
    sealed class State {
        data class Options(
            val sorts: List<Sort>,
            val sortsEnabled: Boolean,
            val filters: List<Filter>,
            val filtersEnabled: Boolean
        ) : State()

        data class Selection(val sort: Sort, val filter: Filter) : State()
        data class Buttons(val applyEnabled: Boolean, val confirmEnabled: Boolean) : State()
    }

    private val _state = MutableSharedFlow<State>(replay = 4, extraBufferCapacity = 8)
    val state: SharedFlow<State> = _state

    /** The filter last applied; every list starts unfiltered. */
    var selectedFilter: Filter = Filter.all
        private set

    var selectedSort: Sort = Sort.relevant
        private set

    /** The selection the sheet opened with: confirming it unchanged changes nothing. */
    private var openedWith: Pair<Sort, Filter>? = null
    private var filtersOpen = false

    fun select(filter: Filter) {
        selectedFilter = filter
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.FilterSelected -> selectedFilter = action.filter
            is Action.SortSelected -> selectedSort = action.sort
            is Action.Apply -> apply(action)
        }
        postButtons()
    }

    private fun apply(action: Action.Apply) {
        action.sort?.takeIf { it != Sort.none }?.let { selectedSort = it }
        action.filter?.let { selectedFilter = it }
        if (openedWith == null) openedWith = selectedSort to selectedFilter
        // The filters open on Apply, or at once when the list is already filtered.
        filtersOpen = filtersOpen || action.filterEnabled || selectedFilter != Filter.all
        val sorts = listOf(Sort.relevant, Sort.newest, Sort.oldest)
        val filters = Filter.values().filter { it != Filter.by_filtered_out && it != Filter.by_super_connect }
        _state.tryEmit(State.Options(sorts, action.total > 0, filters, filtersOpen && action.total > 0))
        // Filtered-out requests can be chosen only when there are some.
        _state.tryEmit(State.Options(emptyList(), action.total > 0, listOf(Filter.by_filtered_out), filtersOpen && action.filteredTotal > 0))
        _state.tryEmit(State.Selection(selectedSort, selectedFilter))
    }

    private fun postButtons() {
        _state.tryEmit(State.Buttons(applyEnabled = !filtersOpen, confirmEnabled = openedWith != (selectedSort to selectedFilter)))
    }
}
