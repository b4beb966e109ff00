package app.cache

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Values kept for the signed-in session only, by key (for instance a settings screen's last
 * answer). One store for the whole app; logout empties it.
 */
@Singleton
class CacheStore @Inject constructor() {

    private val values = java.util.concurrent.ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[key] as T?

    /** A null value forgets the key. */
    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }

    fun clear() {
        values.clear()
    }
}
