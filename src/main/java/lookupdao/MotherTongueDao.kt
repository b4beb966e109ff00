package lookupdao

import app.subtitle.dvb.BaseDao
import app.subtitle.dvb.LiveQuery

/**
 * Mother tongue lookup rows can be read all at once, cleared, or added singly.
 */
interface MotherTongueDao : BaseDao {
    fun getAll(): LiveQuery<MotherTongueDaoModel>
    fun deleteAll()
    fun insert(t: MotherTongueDaoModel)
}
