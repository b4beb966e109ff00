/*
 * Reads all currency entries, or replaces the whole set in one transaction, converting through the
 * currency mappers.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorCurrencyDao
import lookup.network.ppmodel.ValueDisplayWrapper

internal class TrackStoreImpl(private val queries: IxbeNorCurrencyDao) : CommentStore {

    override suspend fun fetchAll(): List<ValueDisplayWrapper> = queries
        .getAll()
        .executeAsList()
        .map { it.toModel() }

    override suspend fun save(artists: List<ValueDisplayWrapper>) {
        // Passes false explicitly as the transaction argument; the delete and the inserts still
        // share the transaction.
        queries.transaction(false) {
            queries.deleteAll()
            artists.forEach { queries.insert(it.toCurrencyRecord()) }
        }
    }
}
