/*
 * Holds child rows keyed by parent value, read as SQLDelight queries in three ways: every row, by
 * value and display text, or by parent.
 */
package partner.preference.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorIndustryNestedDao : BaseDao {

    fun findAll(): LiveQuery<IxbeNorIndustryNestedDaoModel>

    fun findByValues(value_: String, displayValue: String): LiveQuery<IxbeNorIndustryNestedDaoModel>

    fun findByParentValue(parentValue: String): LiveQuery<IxbeNorIndustryNestedDaoModel>

    fun deleteAll()

    fun insert(model: IxbeNorIndustryNestedDaoModel)
}
