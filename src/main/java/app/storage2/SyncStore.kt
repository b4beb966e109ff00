/*
 * Backs SyncDao with ReligionDao queries, streaming all rows and replacing them wholesale on save.
 */
package app.storage2

import kotlinx.coroutines.flow.Flow
import lookupdao.ReligionDao
import lookupdao.ReligionDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList

public class SyncStore(private val queries: ReligionDao) : SyncDao {
    override fun observeAll(): Flow<List<ReligionDaoModel>> =
        queries.getAll().asFlow().mapToList()

    override suspend fun save(list: List<ReligionDaoModel>) {
        queries.transaction {
            // Clearing first drops any rows absent from list, and an insert failure rolls the
            // clear back.
            queries.deleteAll()
            list.forEach { queries.insert(it) }
        }
    }
}
