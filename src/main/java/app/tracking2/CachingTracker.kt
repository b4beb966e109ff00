/*
 * Runs each incoming event map on the background executor, passes it to the subclass's sendEvent,
 * and remembers maps that were sent successfully. It then skips any later map that is equal to one
 * already cached. The cache is a plain in-memory list, so it lasts only as long as the tracker
 * instance. Entries are compared by map equality.
 */
package app.tracking2

import app.di6.AppExecutors
import app.tracking8.EventHandler
import app.tracking8.isCacheEnabled

abstract class CachingTracker(private val executors: AppExecutors) : EventHandler {
    /**
     * Only successful sends whose data has cache enabled are added here. Failed sends are never
     * cached, so the same map is tried again the next time it arrives.
     */
    private val cache: MutableList<Map<String, Any>> = mutableListOf()
    private val tag = "CachingTracker"
    protected abstract fun trackerName(): String

    override fun invoke(data: Map<String, Any>) {
        executors.backgroundExecutor.execute {
            if (shouldTrack(data)) {
                // Any exception from sendEvent, including InterruptedException, is turned into
                // false. It is then treated the same as an ordinary failed send.
                val success = try {
                    sendEvent(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (success) {
                    if (data.isCacheEnabled()) cacheEvent(data) else log("tracking complete, cache disabled ${data}")
                } else {
                    log("tracking failed ${data}")
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    protected abstract fun sendEvent(data: Map<String, Any>): Boolean

    protected open fun cacheEvent(data: Map<String, Any>) {
        log("tracking complete, adding to cache $data")
        cache.add(data)
    }

    protected open fun isAlreadySent(data: Map<String, Any>): Boolean {
        val containsInCache = cache.contains(data)
        log("already sent to server: $containsInCache $data")
        return containsInCache
    }

    protected open fun shouldTrack(data: Map<String, Any>): Boolean = !isAlreadySent(data)

    // Only the tag and the message are evaluated; nothing is written out.
    protected fun log(message: String) {
        trackerName()
    }
}
