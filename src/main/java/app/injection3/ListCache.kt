package app.injection3

import kotlinx.coroutines.flow.Flow

/**
 * Cache of T items, each looked up by a key of type E.
 */
interface ListCache<T, E> {

   fun  find(id: E): T

    suspend fun save(list: List<T>)

    suspend fun fetchAll(): List<T>

    fun observeAll(): Flow<List<T>>
}
