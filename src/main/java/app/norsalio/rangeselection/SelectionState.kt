/*
 * Possible states of a selection: nothing, loading, a single currency list, or a pair of from and
 * to income lists. These are the states findSelectedItem and combineSelectedItems attach to their
 * results.
 */
package app.norsalio.rangeselection

sealed class SelectionState {
    object Empty : SelectionState()
    object Loading : SelectionState()
    data class CurrencySelection(val itemsList: List<IncomeSelectionItemTypeData>) : SelectionState()

    data class IncomeSelection(
        val incomeFromSelectionList: List<IncomeSelectionItemTypeData>,
        val incomeToSelectionList: List<IncomeSelectionItemTypeData>
    ) : SelectionState() {
        override fun toString() = "IncomeSelection(incomeFromSelectionList=$incomeFromSelectionList, incomeToSelectionList=$incomeToSelectionList)"
    }
}
