/*
 * Backs NoteStore with the photograph DAO, overriding only save, which swaps all stored rows for
 * the list converted with toPhotographRecord.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorPhotographDao
import lookup.network.ppmodel.ValueDisplayWrapper

class NoteStoreImpl(private val queries: IxbeNorPhotographDao): NoteStore {

    override suspend fun save(list: List<ValueDisplayWrapper>) = queries.transaction {
        // Deleting first, inside the transaction, keeps old and new rows from mixing.
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toPhotographRecord())
        }
    }
}
