/*
 * Declares access to GarveVelOptionDaoModel rows: read them all, delete them all, or insert one.
 */
package lookupdao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface GarveVelOptionDao : BaseDao {
    fun getAll(): LiveQuery<GarveVelOptionDaoModel>
    fun deleteAll()
    fun insert(garveVelOptionDaoModel: GarveVelOptionDaoModel)
}
