/*
 * Backs ReminderDao with GarveVelOptionDao queries, streaming all rows and replacing them
 * wholesale on save.
 */
package app.storage2

import kotlinx.coroutines.flow.Flow
import lookupdao.GarveVelOptionDao
import lookupdao.GarveVelOptionDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList

public class ReminderStore(private val queries: GarveVelOptionDao) : ReminderDao {
    override fun observeAll(): Flow<List<GarveVelOptionDaoModel>> =
        queries.getAll().asFlow().mapToList()

    override suspend fun save(list: List<GarveVelOptionDaoModel>) {
        queries.transaction {
            queries.deleteAll()
            list.forEach { queries.insert(it) }
        }
    }
}
