/*
 * Declares phone code lookup access: list all rows, fetch rows for one numeric code, clear them,
 * or insert one.
 */
package lookupdao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface CountryPhoneCodeDao : BaseDao {
    fun getAll(): LiveQuery<CountryPhoneCodeDaoModel>
    fun deleteAll()
    fun getByCode(code: Long): LiveQuery<CountryPhoneCodeDaoModel>
    fun insert(reminder: CountryPhoneCodeDaoModel)
}
