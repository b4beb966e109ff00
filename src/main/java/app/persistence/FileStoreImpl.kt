/*
 * Backs FileStore with the education-area DAO; this class overrides only save.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorEducationAreaDao
import lookup.network.ppmodel.ValueDisplayWrapper

class FileStoreImpl(private val queries: IxbeNorEducationAreaDao): FileStore {

    override suspend fun save(list: List<ValueDisplayWrapper>) = queries.transaction {
        // Clearing first makes the saved list replace the old rows, so an empty list leaves the
        // table empty.
        queries.deleteAll()
        list.forEach {
            queries.insert(it.toEducationAreaDaoModel())
        }
    }
}
