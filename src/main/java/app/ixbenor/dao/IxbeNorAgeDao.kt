package app.ixbenor.dao

import app.database.BaseDao
import app.database.LiveQuery

interface IxbeNorAgeDao: BaseDao {
    /**
     * Takes value_ before displayValue, the reverse of the model's field order.
     */
    fun query(
        value_: String,
        displayValue: String
    ): LiveQuery<IxbeNorAgeDaoModel>

    fun deleteAll()

    fun insert(ixbeNorAgeDaoModel: IxbeNorAgeDaoModel)

}
