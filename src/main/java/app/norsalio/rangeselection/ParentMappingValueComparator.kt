/*
 * Orders items by the first index of their value among the mapping values; a value not in the list
 * gets -1 and so sorts ahead of every listed one.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping

class ParentMappingValueComparator(private val list: List<SelectionsWithParentMapping>): Comparator<MultipleSelectionItem> {
    override fun compare(
        p0: MultipleSelectionItem,
        p1: MultipleSelectionItem
    ): Int {
        val p0Value = list.map{ it.value }.indexOf(p0.value)
        val p1Value = list.map{ it.value }.indexOf(p1.value)
        return compareValues(p0Value, p1Value)
    }

}
