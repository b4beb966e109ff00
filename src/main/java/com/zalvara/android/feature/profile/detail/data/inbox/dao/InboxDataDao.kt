package com.zalvara.android.feature.profile.detail.data.inbox.dao

/**
 * The InboxData table (InboxDataDao_Impl): rows are written with INSERT OR REPLACE.
 */
interface InboxDataDao {
    fun insert(inboxData: List<InboxData>)

    fun insert(inboxData: InboxData)

    fun deleteAll()
}
