/*
 * Replaces all stored video-setting-days rows with the given list, each mapped through
 * toMessageRecord.
 */
package app.chat.store

import app.privacy.options.PrivacyOptionsVideoSettingDaysDao
import lookup.network.ppmodel.ValueDisplayWrapper

class MessageListWriterImpl(
    private val queries: PrivacyOptionsVideoSettingDaysDao
) : MessageListWriter {

    override suspend fun save(items: List<ValueDisplayWrapper>) {
        // The delete and inserts run inside one DAO transaction; an empty list leaves the table
        // empty.
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toMessageRecord()) }
        }
    }
}
