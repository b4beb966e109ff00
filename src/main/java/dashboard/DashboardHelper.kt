package dashboard

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil

/**
 * The main screen's flags kept in the app's preferences. Without a context (a screen that is no
 * longer attached) nothing is stored.
 */
class DashboardHelper(private val context: Context?) {

    /** Whether the main screen still has to refresh its listing. */
    fun setRefreshPending(pending: Boolean) {
        val context = context ?: return
        PreferenceUtil.getInstance(context).setPreference(KEY_REFRESH_PENDING, pending)
    }

    private companion object {
        const val KEY_REFRESH_PENDING = "dashboard_refresh_pending"
    }
}
