/*
 * Backs ContactDao with MotherTongueDao queries, streaming the whole table and replacing it
 * wholesale on save.
 */
package app.storage2

import kotlinx.coroutines.flow.Flow
import lookupdao.MotherTongueDao
import lookupdao.MotherTongueDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList

public class ContactStore(private val queries: MotherTongueDao) : ContactDao {
    override fun observeAll(): Flow<List<MotherTongueDaoModel>> =
        queries.getAll().asFlow().mapToList()

    override suspend fun save(list: List<MotherTongueDaoModel>) {
        // The delete and the inserts run in one transaction, so a failure keeps the old rows; an
        // empty list clears the table.
        queries.transaction {
            queries.deleteAll()
            list.forEach { queries.insert(it) }
        }
    }
}
