/*
 * Keeps disability entries as a whole set, reading all rows, replacing them all, or finding one by
 * id.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorDisabilityDao
import lookup.network.ppmodel.ValueDisplayWrapper

internal class UserStoreImpl(private val queries: IxbeNorDisabilityDao) : EventStore {

    /**
     * Converts each row with toValueDisplayWrapper rather than with the toModel overloads that the
     * other stores use.
     */
    override suspend fun fetchAll(): List<ValueDisplayWrapper> = queries
        .getAll()
        .executeAsList()
        .map { it.toValueDisplayWrapper() }

    override suspend fun save(models: List<ValueDisplayWrapper>) {
        queries.transaction {
            queries.deleteAll()
            models.forEach { queries.insert(it.toDisabilityDaoModel()) }
        }
    }

    override fun find(id: String): ValueDisplayWrapper? = queries
        .query(id, id)
        .executeAsOneOrNull()
        ?.toValueDisplayWrapper()

}
