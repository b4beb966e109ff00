/*
 * Extends SQLDelight's Transacter, imported as BaseDao, with getAll and a query by value_ and
 * displayValue, each returning Query<IxbeNorDisabilityDaoModel>, plus deleteAll and insert.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorDisabilityDao: BaseDao {
    fun getAll(): LiveQuery<IxbeNorDisabilityDaoModel>

    fun query(
        value_: String,
        displayValue: String
    ): LiveQuery<IxbeNorDisabilityDaoModel>

    fun deleteAll()

    fun insert(ixbeNorDisabilityDaoModel: IxbeNorDisabilityDaoModel)

}
