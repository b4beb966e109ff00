/*
 * Stores child rows keyed to a parent value and returns them as SQLDelight queries, filtered
 * either by parent alone or by all three fields.
 */
package partner.preference.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorIncomeRangeFromNestedDao : BaseDao {

    fun findByParentValue(parentValue: String): LiveQuery<IxbeNorIncomeRangeFromNestedDaoModel>

    fun findByAllValues(parentValue: String, value_: String, displayValue: String): LiveQuery<IxbeNorIncomeRangeFromNestedDaoModel>

    fun deleteAll()

    fun insert(model: IxbeNorIncomeRangeFromNestedDaoModel)
}
