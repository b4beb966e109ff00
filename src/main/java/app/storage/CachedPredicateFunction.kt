/*
 * A function from P to R that also offers a Boolean test on a P.
 */
package app.storage

interface CachedPredicateFunction<P, R>: (P) -> R {
    fun test(p: P): Boolean
}
