/*
 * Builds the event maps used to track a notification open. Both functions tag their map with cache
 * "true" and event_type notification_opened. fromIntent reads the fields from Intent extras, and
 * filterAllowedKeys trims an existing map down to them.
 */
package app.tracking2

import android.content.Intent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.extensions.toAnyMap

object OpenedEventMapper {

    /**
     * Keys outside this list, evt_ref among them, are dropped by filterAllowedKeys.
     */
    private val ALLOWED_KEYS = listOf("type", "pid", "tid", "amplified")

    fun fromIntent(intent: Intent): Map<String, Any?> {
        val first = hashMapOf<String, Any?>()
        first["type"] = intent.getStringExtra("type")
        first["pid"] = intent.getStringExtra("pid")
        first["tid"] = intent.getStringExtra("tid")
        // Missing string extras stay null, while a missing amplified extra becomes false.
        first["amplified"] = intent.getBooleanExtra("amplified", false)
        first["cache"] = "true"
        first["event_type"] = TrackableEvent.notification_opened

        val second = intent.extras.toAnyMap().filterKeys { it in ALLOWED_KEYS }
            .toMutableMap().apply {
                this["cache"] = "true"
                this["event_type"] = TrackableEvent.notification_opened
            }
        return  first
    }

    fun filterAllowedKeys(data: Map<String, Any>): Map<String, Any> {
        // The result is a new map; the caller's map is left unchanged, and any cache or event_type
        // it held is replaced.
        return data.filterKeys { it in ALLOWED_KEYS }
            .toMutableMap().apply {
                this["cache"] = "true"
                this["event_type"] = TrackableEvent.notification_opened
            }
    }
}
