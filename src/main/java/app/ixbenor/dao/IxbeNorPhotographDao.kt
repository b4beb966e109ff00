/*
 * Extends SQLDelight's Transacter with only deleteAll and insert and declares no read method.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as BaseDao

interface IxbeNorPhotographDao: BaseDao {
    fun deleteAll()

    fun insert(ixbeNorPhotographDaoModel: IxbeNorPhotographDaoModel)

}
