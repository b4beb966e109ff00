/*
 * Orders Comparable values opposite to compareTo by swapping the arguments; reversed gives back
 * NaturalOrderComparator.
 */
package util.compare

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}
