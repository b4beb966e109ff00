package app.injection3

import kotlinx.coroutines.flow.Flow

/**
 * Cache of T items, each looked up by a key of type E.
 *
 * Each cache implements the operations its table supports (a read-only lookup does not save, a write-only store
 * does not look up); its callers ask it only those.
 */
interface ListCache<T, E> {

    /** The item stored under [id], or null when there is none. */
    fun find(id: E): T? = throw UnsupportedOperationException("${javaClass.simpleName} does not look items up")

    suspend fun save(list: List<T>): Unit = throw UnsupportedOperationException("${javaClass.simpleName} is read-only")

    suspend fun fetchAll(): List<T> = throw UnsupportedOperationException("${javaClass.simpleName} does not list its items")

    fun observeAll(): Flow<List<T>> = throw UnsupportedOperationException("${javaClass.simpleName} is not observable")
}
