/*
 * Holds one event's fields and flattens them, together with device and app data, into a map keyed
 * by the tracking field names.
 */
package app.tracking.fenterio

import app.tracking9.SnowplowBaseTrackingData

data class FenteRioTrackingPayload(
    val eventName: String,
    val eventId: String,
    val state: Boolean?,
    val referrer: String?
) {
    fun toMap(data: SnowplowBaseTrackingData): Map<String, Any> {
        // Null entries, such as a missing state or referrer, are dropped before the cast, so the
        // resulting map holds no null values.
        return mapOf(
            "event" to eventName,
            "event_id" to eventId,
            "state" to state,
            "memberlogin" to data.memberlogin,
            "mobile_os_version" to data.deviceOSVersion,
            "model" to data.deviceName,
            "platform" to data.platformName,
            "app_version" to data.appVersionName,
            "referrer" to referrer,
        ).filterValues { it != null } as Map<String, Any>
    }
}
