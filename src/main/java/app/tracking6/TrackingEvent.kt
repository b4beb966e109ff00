package app.tracking6

import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * One event for the app's tracking endpoint. [eventName] is the key it is sent under and the key
 * the server's status for it comes back under (ResponseData.data[eventName]). [source] names where
 * it was raised; it is sent only when not empty.
 */
abstract class TrackingEvent(val eventName: String, val source: String) {

    /** The fields sent for this event, read when it is sent. */
    protected abstract fun fields(prefs: AppPreferenceHelper): Map<String, Any>

    /** [fields] plus the source, without empty values. */
    fun payload(prefs: AppPreferenceHelper): Map<String, Any> {
        val payload = LinkedHashMap<String, Any>()
        fields(prefs).forEach { (key, value) ->
            if (!(value is String && value.isEmpty())) payload[key] = value
        }
        if (source.isNotEmpty()) payload["source"] = source
        return payload
    }
}

/** The device's push token and id, which the server keeps per member. */
internal fun deviceFields(prefs: AppPreferenceHelper): Map<String, Any> = mapOf(
    "device_token" to (prefs.fcmToken ?: ""),
    "device_id" to (prefs.gaid ?: "")
)
