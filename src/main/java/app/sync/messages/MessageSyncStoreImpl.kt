/*
 * Backs the sync store with the SDK's remote config for the enabled flag, one preference key for
 * the last-sync timestamp, and baseRequest for building requests.
 */
package app.sync.messages

import android.content.Context
import app.report.request.BaseRequest
import app.report.request.baseRequest
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.DataAccessor
import org.json.JSONException

/** [MessageSyncStore] backed by Android Context, the data accessor, and the SDK instance. */
class MessageSyncStoreImpl(
    private val context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance,
) : MessageSyncStore {

    /**
     * Whether the SDK instance's app is enabled.
     */
    override fun isSyncEnabled(): Boolean = sdkInstance.remoteConfig.isAppEnabled

    /**
     * Yields 0 when the key is absent, whether it was never written or was removed by
     * clearLastSyncTime.
     */
    override fun getLastSyncTime(): Long =
        dataAccessor.preference.getLong("last_message_sync", 0L)

    override fun setLastSyncTime(timeMillis: Long) {
        dataAccessor.preference.putLong("last_message_sync", timeMillis)
    }

    override fun clearLastSyncTime() {
        dataAccessor.preference.removeKey("last_message_sync")
    }

    /**
     * A JSONException from baseRequest propagates to the caller.
     */
    @Throws(JSONException::class)
    override fun buildSyncRequest(): BaseRequest =
        baseRequest(context, sdkInstance)
}
