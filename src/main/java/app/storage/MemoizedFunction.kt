/*
 * Contract that returns the value stored for a key and computes it with the supplied function when
 * it is absent.
 */
package app.storage

interface MemoizedFunction<K, V> {
    fun computeIfAbsent(key: K, compute: () -> V): V
}
