/*
 * Backs JobStore with the height DAO; this class overrides only find and save.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorHeightDao
import lookup.network.ppmodel.ValueDisplayWrapper

class JobStoreImpl(private val queries: IxbeNorHeightDao) : JobStore {

    override fun find(id: String): ValueDisplayWrapper? =
        queries.findByValues(id, id).executeAsOneOrNull()?.toValueDisplayWrapper()

    /**
     * Clears then refills the table in one transaction, so the list replaces the old rows.
     */
    override suspend fun save(list: List<ValueDisplayWrapper>) = queries.transaction {
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toHeightDaoModel())
        }
    }
}
