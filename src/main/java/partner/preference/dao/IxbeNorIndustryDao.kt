/*
 * Stores industry display/value pairs and reads them as SQLDelight queries, either every row or
 * the rows matching both value and display text.
 */
package partner.preference.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorIndustryDao : BaseDao {

    fun findAll(): LiveQuery<IxbeNorIndustryDaoModel>

    fun findByValues(value_: String, displayValue: String): LiveQuery<IxbeNorIndustryDaoModel>

    fun deleteAll()

    fun insert(model: IxbeNorIndustryDaoModel)
}
