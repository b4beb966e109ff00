package app.ixbenor.dao

import app.database.BaseDao
import app.database.LiveQuery

interface IxbeNorDietDao: BaseDao {
    fun getAll(): LiveQuery<IxbeNorDietDaoModel>

    /**
     * Takes value_ before displayValue, the reverse of the model's field order, for positional
     * calls.
     */
    fun query(
        value_: String,
        displayValue: String
    ): LiveQuery<IxbeNorDietDaoModel>

    fun deleteAll()

    fun insert(ixbeNorDietDaoModel: IxbeNorDietDaoModel)

}
