/*
 * Orders items by the first index of their value in the list; a value not in the list gets -1 and
 * sorts first.
 */
package app.norsalio.rangeselection

class SelectionValueComparator(private val list: List<String>): Comparator<MultipleSelectionItem> {
    override fun compare(
        p0: MultipleSelectionItem,
        p1: MultipleSelectionItem
    ): Int {
        val p0Value = list.indexOf(p0.value)
        val p1Value = list.indexOf(p1.value)
        return compareValues(p0Value, p1Value)
    }

}
