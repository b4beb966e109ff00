/*
 * Backs HistoryStore with the ethnicity DAO: reads map each row back through splitBy, lookups
 * return one row or null, and save replaces the whole table.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorEthnicityDao
import lookup.network.ppmodel.ValueDisplayWrapper

class HistoryStoreImpl(private val queries: IxbeNorEthnicityDao): HistoryStore {

    override suspend fun fetchAll(): List<ValueDisplayWrapper> {
        // The row type decides which toValueDisplayWrapper overload runs here.
        return queries.getAll().executeAsList().map { it.toValueDisplayWrapper() }
    }

    override fun find(id: String): ValueDisplayWrapper? {
        // The same id fills both findByValues parameters; no match yields null.
        return queries.findByValues(id, id).executeAsOneOrNull()?.toValueDisplayWrapper()
    }

    /**
     * Delete and inserts share one transaction, so a failing insert rolls back the delete too.
     */
    override suspend fun save(list: List<ValueDisplayWrapper>) = queries.transaction {
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toEthnicityDaoModel())
        }
    }
}
