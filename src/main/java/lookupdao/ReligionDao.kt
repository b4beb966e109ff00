/*
 * Declares religion lookup access through SQLDelight: insert a row, query all rows, or delete all.
 */
package lookupdao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface ReligionDao : BaseDao {
    fun insert(reminder: ReligionDaoModel)
    fun getAll(): LiveQuery<ReligionDaoModel>
    fun deleteAll()
}
