/*
 * Backs KeyStore with the manglik DAO: fetchAll maps every row back, find looks up one row, save
 * replaces all rows.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorManglikDao
import lookup.network.ppmodel.ValueDisplayWrapper

class KeyStoreImpl(private val queries: IxbeNorManglikDao): KeyStore {

    override suspend fun fetchAll(): List<ValueDisplayWrapper> {
        return queries.getAll().executeAsList().map { it.toValueDisplayWrapper() }
    }

    override fun find(id: String): ValueDisplayWrapper? {
        // Both findByValues parameters receive id; a missing row yields null and skips conversion.
        return queries.findByValues(id, id).executeAsOneOrNull()?.toValueDisplayWrapper()
    }

    /**
     * Delete comes before inserts in one transaction, so 2 saved items over 4 old rows leave only
     * the 2.
     */
    override suspend fun save(list: List<ValueDisplayWrapper>) = queries.transaction {
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toManglikDaoModel())
        }
    }
}
