/*
 * Keeps residency-status entries as a whole set: fetchAll reads every row, save replaces all rows
 * together, and find returns at most one match.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorResidencyStatusDao
import lookup.network.ppmodel.ValueDisplayWrapper

internal class PlaylistStoreImpl(private val queries: IxbeNorResidencyStatusDao) : PlaylistStore {

    /**
     * Rows come back in the order that the getAll query yields them.
     */
    override suspend fun fetchAll(): List<ValueDisplayWrapper> = queries
        .getAll()
        .executeAsList()
        .map { it.toModel() }

    override suspend fun save(artists: List<ValueDisplayWrapper>) {
        queries.transaction {
            queries.deleteAll()
            artists.forEach { queries.insert(it.toResidencyStatusRecord()) }
        }
    }

    override fun find(id: String): ValueDisplayWrapper? = queries
        .query(id, id)
        .executeAsOneOrNull()
        ?.toModel()
}
