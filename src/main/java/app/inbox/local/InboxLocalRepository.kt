package app.inbox.local

import pi.InboxMessageTag

/**
 * Return types are non-null, so callers never handle a missing result.
 */
interface InboxLocalRepository {

    fun getLocalData(): InboxMessageTag

    fun getLocalDataForTag(msgTag: String): InboxMessageTag
}
