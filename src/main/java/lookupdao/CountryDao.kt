/*
 * Declares country lookup access: read every row, clear them all, or add one.
 */
package lookupdao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface CountryDao : BaseDao {
    fun getAll(): LiveQuery<CountryDaoModel>
    fun deleteAll()
    fun insert(reminder: CountryDaoModel)
}
