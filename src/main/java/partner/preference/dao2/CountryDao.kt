/*
 * Declares country table access: list all, find by value and display value, delete all and insert
 * one, through a sqldelight Transacter.
 */
package partner.preference.dao2

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface CountryDao : BaseDao {
    fun getCountries(): LiveQuery<IxbeNorCountryDaoModel>
    fun findCountry(value_: String, displayValue: String): LiveQuery<IxbeNorCountryDaoModel>
    fun deleteAll()
    fun insert(model: IxbeNorCountryDaoModel)
}
