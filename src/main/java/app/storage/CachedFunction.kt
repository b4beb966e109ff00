/*
 * A function from P to R that adds no members beyond invoking it.
 */
package app.storage

interface CachedFunction<P, R>: (P) -> R
