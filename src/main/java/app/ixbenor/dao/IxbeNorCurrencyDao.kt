package app.ixbenor.dao

import app.database.BaseDao
import app.database.LiveQuery

/**
 * Reads come back as a LiveQuery of currency models, and writes are insert and deleteAll.
 */
interface IxbeNorCurrencyDao: BaseDao {
    fun getAll(): LiveQuery<IxbeNorCurrencyDaoModel>

    fun insert(ixbeNorCurrencyDaoModel: IxbeNorCurrencyDaoModel)

    fun deleteAll()


}
