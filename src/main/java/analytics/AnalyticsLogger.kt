package analytics

import android.util.Log

/** Writes a tagged diagnostic line (a failed call, a state seen) to the app's log. */
object AnalyticsLogger {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
