package partner.preference.dao

import database.BaseDao
import database.LiveQuery

interface IxbeNorIndustryNestedDao : BaseDao {

    fun findAll(): LiveQuery<IxbeNorIndustryNestedDaoModel>

    /**
     * Takes no parentValue, so it cannot narrow its results to one parent.
     */
    fun findByValues(value_: String, displayValue: String): LiveQuery<IxbeNorIndustryNestedDaoModel>

    fun findByParentValue(parentValue: String): LiveQuery<IxbeNorIndustryNestedDaoModel>

    fun deleteAll()

    fun insert(model: IxbeNorIndustryNestedDaoModel)
}
