package lookupdao

import app.subtitle.dvb.BaseDao
import app.subtitle.dvb.LiveQuery

/**
 * Religion lookup rows can be added singly, read all at once, or cleared.
 */
interface ReligionDao : BaseDao {
    fun insert(reminder: ReligionDaoModel)
    fun getAll(): LiveQuery<ReligionDaoModel>
    fun deleteAll()
}
