/*
 * Backs MediaStore with the mother-tongue DAO, so entries carry an optional category besides value
 * and display text; reads map rows back, save replaces every row.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorMotherTongueDao
import lookup.network.ppmodel.ValueCategoryCurrencyWrapper

class MediaStoreImpl(private val queries: IxbeNorMotherTongueDao) : MediaStore {

    override suspend fun fetchAll(): List<ValueCategoryCurrencyWrapper> =
        queries.getAll().executeAsList().map { it.toValueCategoryCurrencyWrapper() }

    override fun find(id: String): ValueCategoryCurrencyWrapper? =
        queries.findByValues(id, id).executeAsOneOrNull()?.toValueCategoryCurrencyWrapper()

    /**
     * Clears all rows and inserts the list inside one transaction, so saving an empty list empties
     * the table.
     */
    override suspend fun save(list: List<ValueCategoryCurrencyWrapper>) = queries.transaction {
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toMotherTongueDaoModel())
        }
    }
}
