package app.ixbenor.dao

import app.database.BaseDao
import app.database.LiveQuery

interface IxbeNorDisabilityDao: BaseDao {
    fun getAll(): LiveQuery<IxbeNorDisabilityDaoModel>

    /**
     * Takes value_ before displayValue, the reverse of the model's field order, so positional
     * calls must match.
     */
    fun query(
        value_: String,
        displayValue: String
    ): LiveQuery<IxbeNorDisabilityDaoModel>

    fun deleteAll()

    fun insert(ixbeNorDisabilityDaoModel: IxbeNorDisabilityDaoModel)

}
