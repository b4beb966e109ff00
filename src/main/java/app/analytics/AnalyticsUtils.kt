package app.analytics

import android.view.View
import com.zalvara.android.utils.tracking.FirebaseTracking

object AnalyticsUtils {
    /** Logs a click event named after the clicked view's id (views without an id are not logged). */
    fun trackClick(view: View) {
        if (view.id == View.NO_ID) return
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: return
        FirebaseTracking.trackEvent("click_$name")
    }
}
