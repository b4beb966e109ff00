/*
 * Keeps diet entries as a whole set, reading all rows, replacing them all, or finding one by id.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorDietDao
import lookup.network.ppmodel.ValueDisplayWrapper

internal class ShowStoreImpl(private val queries: IxbeNorDietDao) : DraftStore {

    override suspend fun fetchAll(): List<ValueDisplayWrapper> = queries
        .getAll()
        .executeAsList()
        .map { it.toModel() }

    /**
     * Runs the delete and then the inserts in one transaction, so a failed insert also undoes the
     * delete.
     */
    override suspend fun save(artists: List<ValueDisplayWrapper>) {
        queries.transaction {
            queries.deleteAll()
            artists.forEach { queries.insert(it.toDietRecord()) }
        }
    }

    override fun find(id: String): ValueDisplayWrapper? = queries
        .query(id, id)
        .executeAsOneOrNull()
        ?.toModel()
}
