/*
 * Writes age entries as a whole set and looks one up by id, converting through the age mappers.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorAgeDao
import lookup.network.ppmodel.ValueDisplayWrapper

internal class ImageStoreImpl(private val queries: IxbeNorAgeDao) : ArticleStore {

    override suspend fun save(artists: List<ValueDisplayWrapper>) {
        queries.transaction {
            queries.deleteAll()
            artists.forEach { queries.insert(it.toAgeRecord()) }
        }
    }

    /**
     * The same id is bound to both query parameters; a missing row returns null.
     */
    override fun find(id: String): ValueDisplayWrapper? = queries
        .query(id, id)
        .executeAsOneOrNull()
        ?.toModel()

}
