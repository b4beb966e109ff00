/*
 * Extends SQLDelight's Transacter with getAll returning Query<IxbeNorCurrencyDaoModel>, plus
 * insert and deleteAll, but declares no filtered query.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorCurrencyDao: BaseDao {
    fun getAll(): LiveQuery<IxbeNorCurrencyDaoModel>

    fun insert(ixbeNorCurrencyDaoModel: IxbeNorCurrencyDaoModel)

    fun deleteAll()


}
