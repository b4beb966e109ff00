package app.cache

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SnapshotMap<K : Any, V> {
    /**
     * Must stay volatile and named "current": the updater below finds this field by name, and
     * renaming or changing it fails when the class initialises.
     */
    @Volatile
    private var current: Any = emptyMap<K, V>()

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: K): V? {
        // Returns null both for a missing key and for a key mapped to null.
        return (current as Map<K, V>)[key]
    }

    private companion object {
        // Atomic access to the "current" map field, looked up by name.
        private val currentUpdater: AtomicReferenceFieldUpdater<SnapshotMap<*, *>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(SnapshotMap::class.java, Any::class.java, "current")
    }
}
