/*
 * Factory contract for the cached values, cached functions, predicate functions, memoized maps and
 * map storage in this package. It also declares invokeUnchecked, which takes a computation
 * directly and returns its result type. Key and value types for the maps and functions must be
 * non-null.
 */
package app.storage

interface StorageFactory {
    fun <K: Any, V: Any> createCachedFunction(compute: (K) -> V): CachedFunction<K, V>
    fun <T: Any> createCachedNullableValue(compute: () -> T?, onRecursion: (Boolean) -> T?, postCompute: (T?) -> Unit): CachedNullableValue<T>
    fun <T: Any> createCachedValue(compute: () -> T): CachedValue<T>
    fun <T: Any> createNullableValue(compute: () -> T?): CachedNullableValue<T>
    fun <T> createValueWithDefault(compute: () -> T, defaultValue: T): CachedNullableValue<T>
    fun <K: Any, V: Any> createMemoizedMap(): MemoizedFunction<K, V>
    fun <K: Any, V: Any> createMapStorage(): MapStorage<K, V>
    fun <T> invokeUnchecked(compute: () -> T): T
    fun <K: Any, V: Any> createCachedPredicateFunction(compute: (K) -> V): CachedPredicateFunction<K, V>
}
