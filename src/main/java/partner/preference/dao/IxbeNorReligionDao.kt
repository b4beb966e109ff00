package partner.preference.dao

import database.BaseDao
import database.LiveQuery

/**
 * Offers insert, a full read and a full wipe, but no filtered lookup.
 */
interface IxbeNorReligionDao : BaseDao {

    fun insert(model: IxbeNorReligionDaoModel)

    fun findAll(): LiveQuery<IxbeNorReligionDaoModel>

    fun deleteAll()

}
