/*
 * Orders strings by their first index in the list; unlisted strings get -1 and sort first.
 */
package app.norsalio.rangeselection

class SelectionIndexComparator(private val list: List<String>): Comparator<String> {
    override fun compare(
        p0: String,
        p1: String
    ): Int {
        return compareValues(list.indexOf(p0), list.indexOf(p1))
    }

}
