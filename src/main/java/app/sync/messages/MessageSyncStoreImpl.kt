package app.sync.messages

import android.content.Context
import dh.b
import ig.t_2
import lg.a_2
import org.json.JSONException
import qf.l_2

/** [MessageSyncStore] backed by Android Context, the data accessor, and the SDK instance. */
class MessageSyncStoreImpl(
    private val context: Context,
    private val dataAccessor: a_2,
    private val sdkInstance: t_2,
) : MessageSyncStore {

    /**
     * Returns whatever the result of l_2.a.c reports for this context and SDK instance.
     */
    override fun isSyncEnabled(): Boolean = l_2.a.c(context, sdkInstance).a()

    /**
     * One key is shared by the get, set and clear methods. The 0 default means a sync has never
     * been recorded.
     */
    override fun getLastSyncTime(): Long =
        dataAccessor.c().c("last_message_sync", 0L)

    override fun setLastSyncTime(timeMillis: Long) {
        dataAccessor.c().i("last_message_sync", timeMillis)
    }

    override fun clearLastSyncTime() {
        dataAccessor.c().l("last_message_sync")
    }

    @Throws(JSONException::class)
    override fun buildSyncRequest(): og.a_2 =
        b(context, sdkInstance)
}
