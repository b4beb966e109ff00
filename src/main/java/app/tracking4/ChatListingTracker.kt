/*
 * Sends a chat listing "opened" event through the Kafka tracker. The event is built from device
 * data, the member login, the event context and the screen id. Entries whose value is null or
 * empty are dropped before sending. Exceptions thrown while building or sending the event are
 * caught and printed, so they do not reach the caller.
 */
package app.tracking4

import app.tracking8.EventContext
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class ChatListingTracker @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: AppPreferenceHelper,
) {

    fun trackListingOpened(prinoVan: EventContext, screenID: String) {
        try {
            // device_name joins the manufacturer and model with a hyphen, and device_os is the SDK
            // level written as a string.
            val json = mapOf<String, String?>(
                "device_name" to "".plus(android.os.Build.MANUFACTURER).plus("-").plus(android.os.Build.MODEL),
                "device_os" to "".plus(android.os.Build.VERSION.SDK_INT),
                "app_version" to "9.51.1",
                "platform" to "native-android",
                "memberlogin" to getMemberLogin(appPreferenceHelper),
                "event_loc" to prinoVan.eventLocation,
                "event_ref" to prinoVan.eventSource,
                "listing_type" to screenID,
                "type" to "opened",
            ).filterValues { !it.isNullOrEmpty() }
            json.toString()
            // After filterValues no value is null, which is what the cast to Map<String, Any>
            // relies on.
            kafkaTracker.track(Schema.chat_listing_tracking, json as Map<String, Any>)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
