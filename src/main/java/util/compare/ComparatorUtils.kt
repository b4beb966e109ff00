/*
 * Gathers natural ordering, natural comparison and nulls-first wrapping in one object, forwarding
 * each call unchanged to ComparisonsCore.
 */
package util.compare

internal object ComparatorUtils : ComparisonsBase() {

    fun naturalOrder() = ComparisonsCore.naturalOrder<Comparable<Any>>()

    fun <T : Comparable<*>> compareNatural(t1: T?, t2: T?): Int {
        return ComparisonsCore.compareNatural(t1, t2)
    }

    fun <T> nullsFirst(comparator: Comparator<T>?) = ComparisonsCore.nullsFirst(comparator)
}
