package app.partner.suggestions

// Orders values by their position in the given list
class IndexOrderComparator(private val list: List<String>) : Comparator<String> {
    /**
     * Values absent from the list get index -1 and sort first.
     */
    override fun compare(o1: String, o2: String): Int {
        val index1 = list.indexOf(o1)
        val index2 = list.indexOf(o2)
        return compareValues(index1, index2)
    }
}
