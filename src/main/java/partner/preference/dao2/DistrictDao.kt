/*
 * Declares district table access: list all, find by value and display value, list by parent value,
 * delete all and insert one, through sqldelight's Transacter.
 */
package partner.preference.dao2

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface DistrictDao : BaseDao {
    fun getDistricts(): LiveQuery<DistrictModel>
    fun findDistrict(value_: String, displayValue: String): LiveQuery<DistrictModel>
    fun findDistrictsByParent(parentValue: String): LiveQuery<DistrictModel>
    fun deleteAll()
    fun insert(model: DistrictModel)
}
