package lookupdao

import app.subtitle.dvb.BaseDao
import app.subtitle.dvb.LiveQuery

/**
 * Country lookup rows can be read all at once, cleared, or added singly.
 */
interface CountryDao : BaseDao {
    fun getAll(): LiveQuery<CountryDaoModel>
    fun deleteAll()
    fun insert(reminder: CountryDaoModel)
}
