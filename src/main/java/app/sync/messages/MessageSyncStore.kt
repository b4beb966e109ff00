package app.sync.messages

import app.report.request.BaseRequest
import org.json.JSONException

/**
 * Abstraction for the set of capabilities the sync manager needs from the
 * surrounding app/SDK environment.
 */
interface MessageSyncStore {
    /** Whether message sync is enabled. */
    fun isSyncEnabled(): Boolean

    /** Epoch-ms timestamp of the most recent successful sync, or 0 if never. */
    fun getLastSyncTime(): Long

    /** Records the epoch-ms timestamp of the most recent successful sync. */
    fun setLastSyncTime(timeMillis: Long)

    /** Wipes the persisted last-sync timestamp. */
    fun clearLastSyncTime()

    /**
     * Builds the base request used for a message sync.
     */
    @Throws(JSONException::class)
    fun buildSyncRequest(): BaseRequest
}
