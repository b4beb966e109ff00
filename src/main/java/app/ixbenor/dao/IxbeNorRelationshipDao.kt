/*
 * Extends SQLDelight's Transacter, imported as BaseDao, with insert, getAll and a query by value_
 * and displayValue, both reads returning Query<IxbeNorRelationshipDaoModel>, plus deleteAll.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorRelationshipDao: BaseDao {
    fun insert(ixbeNorRelationshipDaoModel: IxbeNorRelationshipDaoModel)

    fun getAll(): LiveQuery<IxbeNorRelationshipDaoModel>

    fun query(value_: String, displayValue: String):
    LiveQuery<IxbeNorRelationshipDaoModel>

    fun deleteAll()


}
