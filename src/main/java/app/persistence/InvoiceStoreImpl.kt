/*
 * Backs InvoiceStore with the gotra DAO, turning stored rows into ValueDisplayWrapper items on
 * read and replacing all rows on save.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorGotraDao
import lookup.network.ppmodel.ValueDisplayWrapper

class InvoiceStoreImpl(private val queries: IxbeNorGotraDao): InvoiceStore {

    override suspend fun fetchAll(): List<ValueDisplayWrapper> {
        return queries.getAll().executeAsList().map { it.toValueDisplayWrapper() }
    }

    override fun find(id: String): ValueDisplayWrapper? {
        // Both findByValues arguments get the same id; a missing row returns null without mapping.
        return queries.findByValues(id, id).executeAsOneOrNull()?.toValueDisplayWrapper()
    }

    /**
     * Runs in one transaction: rows are cleared first, then each item is inserted, so an empty
     * list leaves no rows.
     */
    override suspend fun save(list: List<ValueDisplayWrapper>) = queries.transaction {
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toGotraDaoModel())
        }
    }
}
