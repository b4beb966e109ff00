package app.ixbenor.dao

import app.database.BaseDao

/**
 * Exposes only writes for photograph preference rows: deleteAll and insert.
 */
interface IxbeNorPhotographDao: BaseDao {
    fun deleteAll()

    fun insert(ixbeNorPhotographDaoModel: IxbeNorPhotographDaoModel)

}
