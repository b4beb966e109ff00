/*
 * Extends SQLDelight's Transacter with a query by value_ and displayValue that returns
 * Query<IxbeNorAgeDaoModel>, plus insert and deleteAll.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorAgeDao: BaseDao {
    fun query(
        value_: String,
        displayValue: String
    ): LiveQuery<IxbeNorAgeDaoModel>

    fun deleteAll()

    fun insert(ixbeNorAgeDaoModel: IxbeNorAgeDaoModel)

}
