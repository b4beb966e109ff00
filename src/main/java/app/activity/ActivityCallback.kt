package app.activity

import android.app.Activity

// Define an interface for activity-related callbacks
interface ActivityCallback {
    /**
     * Not a fun interface, so Kotlin callers must implement it with an object expression.
     */
    fun accept(activity: Activity)
}
