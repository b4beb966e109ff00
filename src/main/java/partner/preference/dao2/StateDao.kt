/*
 * Declares state table access: list all, find by value and display value, list by parent value,
 * delete all and insert one.
 */
package partner.preference.dao2

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface StateDao : BaseDao {
    fun getStates(): LiveQuery<StateModel>
    fun findState(value_: String, displayValue: String): LiveQuery<StateModel>
    fun findStatesByParent(parentValue: String): LiveQuery<StateModel>
    fun deleteAll()
    fun insert(model: StateModel)
}
