package partner.preference.dao2

import database.BaseDao
import database.LiveQuery

interface DistrictDao : BaseDao {
    fun getDistricts(): LiveQuery<DistrictModel>
    fun findDistrict(value_: String, displayValue: String): LiveQuery<DistrictModel>
    /**
     * Keyed on DistrictModel.parentValue rather than on value_ or displayValue.
     */
    fun findDistrictsByParent(parentValue: String): LiveQuery<DistrictModel>
    fun deleteAll()
    fun insertDistrict(model: DistrictModel)
}
