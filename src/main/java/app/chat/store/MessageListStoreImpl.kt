/*
 * Replaces all stored photo privacy option rows with the given list, each mapped through
 * toMessageEntity.
 */
package app.chat.store

import app.privacy.options.PrivacyOptionsPhotoDao
import lookup.network.ppmodel.ValueDisplayWrapper

class MessageListStoreImpl(
    private val queries: PrivacyOptionsPhotoDao
) : MessageListStore {

    override suspend fun save(items: List<ValueDisplayWrapper>) {
        // The delete and inserts run inside one DAO transaction; an empty list leaves the table
        // empty.
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toMessageEntity()) }
        }
    }
}
