package app.ixbenor.dao

import app.database.BaseDao

/**
 * Exposes only writes for education area preference rows: insert and deleteAll.
 */
interface IxbeNorEducationAreaDao: BaseDao {
    fun insert(ixbeNorEducationAreaDaoModel: IxbeNorEducationAreaDaoModel)

    fun deleteAll()

}
