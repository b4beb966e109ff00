/*
 * Inserts and clears child rows tied to a parent value, and reads them back as SQLDelight queries
 * either by parent or by all three fields.
 */
package partner.preference.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorIncomeRangeToNestedDao : BaseDao {

    fun insert(model: IxbeNorIncomeRangeToNestedDaoModel)

    fun findByParentValue(parentValue: String): LiveQuery<IxbeNorIncomeRangeToNestedDaoModel>

    fun findByAllValues(parentValue: String, value_: String, displayValue: String): LiveQuery<IxbeNorIncomeRangeToNestedDaoModel>

    fun deleteAll()
}
