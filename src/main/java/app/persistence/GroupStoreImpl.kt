/*
 * Backs GroupStore with the education DAO, converting rows through the education mappers for full
 * reads, single lookups and whole-list replacement.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorEducationDao
import lookup.network.ppmodel.ValueDisplayWrapper

class GroupStoreImpl(private val queries: IxbeNorEducationDao): GroupStore {

    override suspend fun fetchAll(): List<ValueDisplayWrapper> {
        return queries.getAll().executeAsList().map { it.toValueDisplayWrapper() }
    }

    /**
     * Passes id for both findByValues arguments; when no row matches, executeAsOneOrNull gives
     * null and the safe call skips conversion.
     */
    override fun find(id: String): ValueDisplayWrapper? {
        return queries.findByValues(id, id).executeAsOneOrNull()?.toValueDisplayWrapper()
    }

    /**
     * deleteAll runs before the inserts inside one transaction, so saving 3 items over 5 old rows
     * ends with just the 3.
     */
    override suspend fun save(list: List<ValueDisplayWrapper>) = queries.transaction {
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toEducationDaoModel())
        }
    }
}
