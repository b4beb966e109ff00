/*
 * Keeps one CachedInboxRepository and one CyvoVioHolder per app id for the life of the process,
 * creating each lazily on its first request.
 */
package app.inbox.ui

import android.content.Context
import app.inbox.local.InboxLocalRepositoryImpl
import com.moengage.core.internal.model.SdkInstance

object InboxInstances {
    private val repositoryCache = LinkedHashMap<String, CachedInboxRepository>()
    private val holderCache = LinkedHashMap<String, CyvoVioHolder>()

    fun getHolder(sdkInstance: SdkInstance): CyvoVioHolder {
        val appId = sdkInstance.instanceMeta.appId
        if (holderCache.containsKey(appId).not()) {
            // The key is checked again under the lock so that two threads missing it at the same
            // moment create only one holder; both maps share this lock object.
            synchronized(CachedInboxRepository::class.java) {
                if (holderCache.containsKey(appId).not()) {
                    holderCache[appId] = CyvoVioHolder()
                }
            }
        }
        return holderCache[appId]!!
    }

    fun getRepository(context: Context, sdkInstance: SdkInstance): CachedInboxRepository {
        val appId = sdkInstance.instanceMeta.appId
        if (repositoryCache.containsKey(appId).not()) {
            synchronized(CachedInboxRepository::class.java) {
                if (repositoryCache.containsKey(appId).not()) {
                    // The context and instance from the first call for an app id are kept; later
                    // callers get that same repository whatever they pass.
                    repositoryCache[appId] = CachedInboxRepository(
                            InboxLocalRepositoryImpl(context, sdkInstance)
                    )
                }
            }
        }

        return repositoryCache[appId]!!
    }
}
