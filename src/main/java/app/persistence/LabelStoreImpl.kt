/*
 * Backs LabelStore with the marital-status DAO, mapping rows back on read and lookup and replacing
 * all rows on save.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorMaritalStatusDao
import lookup.network.ppmodel.ValueDisplayWrapper

class LabelStoreImpl(private val queries: IxbeNorMaritalStatusDao): LabelStore {

    override suspend fun fetchAll(): List<ValueDisplayWrapper> =
        queries.getAll().executeAsList().map { it.toValueDisplayWrapper() }

    override fun find(id: String): ValueDisplayWrapper? =
        queries.findByValues(id, id).executeAsOneOrNull()?.toValueDisplayWrapper()

    /**
     * One transaction wraps the delete and inserts, so an error mid-insert rolls back to the old
     * rows.
     */
    override suspend fun save(list: List<ValueDisplayWrapper>) = queries.transaction {
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toMaritalStatusDaoModel())
        }
    }
}
