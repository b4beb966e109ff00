/*
 * Extends SQLDelight's Transacter, imported as BaseDao, with getAll and a query by value_ and
 * displayValue, each returning Query<IxbeNorResidencyStatusDaoModel> (imported as LiveQuery), plus
 * deleteAll and insert.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorResidencyStatusDao: BaseDao {
    fun getAll(): LiveQuery<IxbeNorResidencyStatusDaoModel>

    fun query(
        value_: String,
        displayValue: String
    ): LiveQuery<IxbeNorResidencyStatusDaoModel>

    fun deleteAll()

    fun insert(ixbeNorResidencyStatusDaoModel: IxbeNorResidencyStatusDaoModel)

}
