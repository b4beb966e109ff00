/*
 * Extends SQLDelight's Transacter with only insert and deleteAll and declares no read method.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as BaseDao

interface IxbeNorEducationAreaDao: BaseDao {
    fun insert(ixbeNorEducationAreaDaoModel: IxbeNorEducationAreaDaoModel)

    fun deleteAll()

}
