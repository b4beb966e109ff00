package lookupdao

import app.subtitle.dvb.BaseDao
import app.subtitle.dvb.LiveQuery

interface CountryPhoneCodeDao : BaseDao {
    fun getAll(): LiveQuery<CountryPhoneCodeDaoModel>
    fun deleteAll()
    /**
     * Looks rows up by the numeric code field of CountryPhoneCodeDaoModel.
     */
    fun getByCode(code: Long): LiveQuery<CountryPhoneCodeDaoModel>
    fun insert(reminder: CountryPhoneCodeDaoModel)
}
