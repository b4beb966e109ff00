package app.injection3

import kotlinx.coroutines.flow.Flow

/**
 * Cache of T items, each looked up by a key of type E.
 *
 * Every cache saves; looking up, listing and observing are optional, and a cache that does not keep its items in a
 * form it can answer them from leaves them out (its callers never ask it).
 */
interface ListCache<T, E> {

    /** The item stored under [id], or null when there is none. */
    fun find(id: E): T? = throw UnsupportedOperationException("${javaClass.simpleName} does not look items up")

    suspend fun save(list: List<T>)

    suspend fun fetchAll(): List<T> = throw UnsupportedOperationException("${javaClass.simpleName} does not list its items")

    fun observeAll(): Flow<List<T>> = throw UnsupportedOperationException("${javaClass.simpleName} is not observable")
}
