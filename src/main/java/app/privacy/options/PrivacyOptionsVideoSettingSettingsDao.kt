package app.privacy.options

import database.BaseDao

/**
 * Only insert and clear are declared here; other members come from BaseDao.
 */
interface PrivacyOptionsVideoSettingSettingsDao : BaseDao {
    public fun insert(model: PrivacyOptionsVideoSettingSettingsDaoModel)

    public fun deleteAll()

}
