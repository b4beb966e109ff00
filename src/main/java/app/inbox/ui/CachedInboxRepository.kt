/*
 * Wraps another InboxLocalRepository and forwards both lookups to it unchanged; InboxInstances
 * builds one per app id around an InboxLocalRepositoryImpl.
 */
package app.inbox.ui

import app.inbox.local.InboxLocalRepository
import com.moengage.inbox.core.model.InboxMessageTag

class CachedInboxRepository(
        private val localRepository: InboxLocalRepository
) : InboxLocalRepository {

    override fun getLocalData(): InboxMessageTag {
        return localRepository.getLocalData()
    }

    override fun getLocalDataForTag(msgTag: String): InboxMessageTag {
        return localRepository.getLocalDataForTag(msgTag)
    }

}
