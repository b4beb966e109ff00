/*
 * Extends SQLDelight's Transacter with getAll and a query by value_ and displayValue, each
 * returning Query<IxbeNorDietDaoModel>, plus deleteAll and insert.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorDietDao: BaseDao {
    fun getAll(): LiveQuery<IxbeNorDietDaoModel>

    fun query(
        value_: String,
        displayValue: String
    ): LiveQuery<IxbeNorDietDaoModel>

    fun deleteAll()

    fun insert(ixbeNorDietDaoModel: IxbeNorDietDaoModel)

}
