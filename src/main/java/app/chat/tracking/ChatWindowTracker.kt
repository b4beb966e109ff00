/*
 * Sends a chat-window tracking event. It builds a string map of device, app, member-login and
 * event-context fields plus the caller's type and duration. It then hands only the non-empty
 * entries to the Kafka tracker under the chat_window_tracking schema. Exceptions raised while
 * building or sending are caught and printed rather than thrown to the caller.
 */
package app.chat.tracking

import app.tracking8.EventContext
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ChatWindowTracker(private val kafkaTracker: SnowPlowKafkaTracker,
                        private val appPreferenceHelper: AppPreferenceHelper
) {

    /**
     * The duration defaults to an empty string, which the filter below drops, so events without a
     * duration omit that key.
     */
    fun trackEvent(prinoVan: EventContext,
                   type: String,
                   duration: String = "") {
        try {
            val map = mutableMapOf<String, String?>()
            map["device_name"] = "${android.os.Build.MANUFACTURER}-${android.os.Build.MODEL}"
            map["device_os"] = "${android.os.Build.VERSION.SDK_INT}"
            map["app_version"] = "9.51.1"
            map["platform"] = "native-android"
            // A null or empty member login is left out by the filter before sending.
            map["memberlogin"] = appPreferenceHelper.getMemberLogin()
            map["event_loc"] = prinoVan.eventLocation
            map["event_ref"] = prinoVan.eventSource
            map["type"] = type
            map["duration"] =duration

            // Only non-empty values are sent
            kafkaTracker.track(Schema.chat_window_tracking, map.filter { !it.value.isNullOrEmpty() })
        } catch (e: java.lang.Exception) { e.printStackTrace() }
    }
}
