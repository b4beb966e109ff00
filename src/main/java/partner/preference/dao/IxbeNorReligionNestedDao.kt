/*
 * Holds child rows tied to a parent value, readable as SQLDelight queries in four ways: every row,
 * by value and display text, by parent, or by all three fields; rows can also be inserted and
 * cleared.
 */
package partner.preference.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorReligionNestedDao : BaseDao {

    fun findAll(): LiveQuery<IxbeNorReligionNestedDaoModel>

    fun findByValues(value_: String, displayValue: String): LiveQuery<IxbeNorReligionNestedDaoModel>

    fun findByParentValue(parentValue: String): LiveQuery<IxbeNorReligionNestedDaoModel>

    fun findByAllValues(parentValue: String, value_: String, displayValue: String): LiveQuery<IxbeNorReligionNestedDaoModel>

    fun deleteAll()

    fun insert(model: IxbeNorReligionNestedDaoModel)
}
