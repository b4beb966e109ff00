package util.compare

/**
 * The comparisons the comparator helpers of this package build on: natural order, a null-safe
 * natural comparison, and a comparator that puts nulls first.
 */
internal open class ComparisonsCore {
    companion object {
        fun <T : Comparable<T>> naturalOrder(): Comparator<T> = kotlin.comparisons.naturalOrder()

        /** Nulls before values; values by their own order. */
        fun <T : Comparable<*>> compareNatural(t1: T?, t2: T?): Int = compareValues(t1, t2)

        /** Nulls before values; values by [comparator] (none: equal). */
        fun <T> nullsFirst(comparator: Comparator<T>?): Comparator<T?> = Comparator { a, b ->
            when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> comparator?.compare(a, b) ?: 0
            }
        }
    }
}
