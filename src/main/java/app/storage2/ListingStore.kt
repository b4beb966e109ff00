/*
 * Backs ListingDao with CountryDao queries, offering a one-shot read, a live stream of the table
 * and whole-table replacement.
 */
package app.storage2

import kotlinx.coroutines.flow.Flow
import lookupdao.CountryDao
import lookupdao.CountryDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList

public class ListingStore(private val queries: CountryDao) : ListingDao {
    override suspend fun fetchAll(): List<CountryDaoModel> = queries.getAll().executeAsList()

    override fun observeAll(): Flow<List<CountryDaoModel>> =
        queries.getAll().asFlow().mapToList()

    override suspend fun save(list: List<CountryDaoModel>) {
        // The delete and the inserts commit together, so readers never see a half-replaced table.
        queries.transaction {
            queries.deleteAll()
            list.forEach { queries.insert(it) }
        }
    }
}
