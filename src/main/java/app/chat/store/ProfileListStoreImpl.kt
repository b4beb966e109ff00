/*
 * Replaces all stored video setting rows with the given Setting list, each mapped through
 * toProfileEntity.
 */
package app.chat.store

import app.privacy.options.PrivacyOptionsVideoSettingSettingsDao
import lookup.network.ppmodel.Setting

class ProfileListStoreImpl(
    private val queries: PrivacyOptionsVideoSettingSettingsDao
) : ProfileListStore {

    override suspend fun save(items: List<Setting>) {
        // The delete and inserts run inside one DAO transaction; an empty list leaves the table
        // empty.
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toProfileEntity()) }
        }
    }
}
