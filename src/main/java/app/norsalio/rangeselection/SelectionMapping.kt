/*
 * Reduces option lists to one SelectionItem. A single list yields its selected option. Two lists
 * yield a range whose value joins both selected values and whose text reads "A to B". The source
 * lists travel inside the item's SelectionState.
 */
package app.norsalio.rangeselection

import partner.preference.text.joinWith

fun List<IncomeSelectionItemTypeData>.findSelectedItem(): SelectionItem {
    // first throws NoSuchElementException if nothing is selected, and if several options are
    // selected the earliest one wins.
    val selectedItem = first { it.selected }
    return SelectionItem(selectedItem.value, selectedItem.displayValue, selectedItem.selected,SelectionState.CurrencySelection(this))
}

fun combineSelectedItems(
    fromList: List<IncomeSelectionItemTypeData>,
    toList: List<IncomeSelectionItemTypeData>
): SelectionItem {
    val selectedFromItem = fromList.first { it.selected }
    val selectedToItem = toList.first { it.selected }

    val combinedValue = listOf(selectedFromItem.value, selectedToItem.value).joinWith()
    val combinedDisplayValue = "${selectedFromItem.displayValue} to ${selectedToItem.displayValue}"

    // The selected flag comes from the from-item, which first has already made true.
    return SelectionItem(combinedValue, combinedDisplayValue, selectedFromItem.selected, SelectionState.IncomeSelection(fromList, toList))
}
