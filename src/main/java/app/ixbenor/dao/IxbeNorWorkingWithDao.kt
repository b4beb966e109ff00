package app.ixbenor.dao

import app.database.BaseDao
import app.database.LiveQuery

interface IxbeNorWorkingWithDao: BaseDao {
    fun getAll(): LiveQuery<IxbeNorWorkingWithDaoModel>

    /**
     * Takes value_ before displayValue, the reverse of the model's field order, so positional
     * calls must match.
     */
    fun query(
        value_: String,
        displayValue: String
    ): LiveQuery<IxbeNorWorkingWithDaoModel>

    fun deleteAll()

    fun insert(ixbeNorWorkingWithDaoModel: IxbeNorWorkingWithDaoModel)

}
