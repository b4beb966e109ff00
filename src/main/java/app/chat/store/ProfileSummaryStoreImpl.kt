/*
 * Replaces all stored video setting slot rows with the given list, each mapped through
 * toProfileSummaryEntity.
 */
package app.chat.store

import app.privacy.options.PrivacyOptionsVideoSettingSlotsDao
import lookup.network.ppmodel.Slot

class ProfileSummaryStoreImpl(
    private val queries: PrivacyOptionsVideoSettingSlotsDao
) : ProfileSummaryStore {

    override suspend fun save(items: List<Slot>) {
        // The delete and inserts run inside one DAO transaction; an empty list leaves the table
        // empty.
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toProfileSummaryEntity()) }
        }
    }
}
