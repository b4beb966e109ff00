package app.privacy.options

import database.BaseDao

/**
 * Only insert and clear are declared here; other members come from BaseDao.
 */
interface PrivacyOptionsVideoSettingSlotsDao : BaseDao {
    public fun insert(model: PrivacyOptionsVideoSettingSlotsDaoModel)

    public fun deleteAll()

}
