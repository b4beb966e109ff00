package partner.preference.dao2

import database.BaseDao
import database.LiveQuery

interface CountryDao : BaseDao {
    fun getCountries(): LiveQuery<IxbeNorCountryDaoModel>
    /**
     * Takes both value_ and displayValue as lookup keys together.
     */
    fun findCountry(value_: String, displayValue: String): LiveQuery<IxbeNorCountryDaoModel>
    fun deleteAll()
    fun insertCountry(model: IxbeNorCountryDaoModel)
}
