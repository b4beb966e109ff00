/*
 * Reads inbox messages stored on the device, either all of them or by tag.
 */
package app.inbox.local

import com.moengage.inbox.core.model.InboxMessageTag

interface InboxLocalRepository {

    fun getLocalData(): InboxMessageTag

    fun getLocalDataForTag(msgTag: String): InboxMessageTag
}
