package lookupdao

import app.subtitle.dvb.BaseDao
import app.subtitle.dvb.LiveQuery

/**
 * Photo privacy options can be read all at once, cleared, or added singly.
 */
interface GarveVelOptionDao : BaseDao {
    fun getAll(): LiveQuery<GarveVelOptionDaoModel>
    fun deleteAll()
    fun insert(garveVelOptionDaoModel: GarveVelOptionDaoModel)
}
