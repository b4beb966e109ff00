/*
 * Declares mother tongue lookup access: query all rows, clear them, or insert one.
 */
package lookupdao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface MotherTongueDao : BaseDao {
    fun getAll(): LiveQuery<MotherTongueDaoModel>
    fun deleteAll()
    fun insert(t: MotherTongueDaoModel)
}
