/*
 * Declares inserting one video time-slot privacy option and deleting all of them within Transacter
 * transactions.
 */
package app.privacy.options

import com.squareup.sqldelight.Transacter as BaseDao

interface PrivacyOptionsVideoSettingSlotsDao : BaseDao {
    public fun insert(model: PrivacyOptionsVideoSettingSlotsDaoModel)

    public fun deleteAll()

}
