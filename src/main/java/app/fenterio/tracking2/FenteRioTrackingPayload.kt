/*
 * Turns one event into a flat map for tracking by combining its name, id and referrer with login,
 * device and app fields from base tracking data.
 */
package app.fenterio.tracking2

import app.tracking9.SnowplowBaseTrackingData

internal data class FenteRioTrackingPayload(
    private val eventName: String,
    private val eventId: Int,
    private val referrer: String?
) {

    fun toMap(baseTrackingData: SnowplowBaseTrackingData): Map<String, Any> {
        // Any null value, such as a missing referrer, is filtered out, so its key is absent rather
        // than null; the cast to non-null values relies on that filter.
        return mapOf(
            Pair("event", eventName),
            Pair("event_id", eventId),
            Pair("memberlogin", baseTrackingData.memberlogin),
            Pair("mobile_os_version", baseTrackingData.deviceOSVersion),
            Pair("model", baseTrackingData.deviceName),
            Pair("platform", baseTrackingData.platformName),
            Pair("app_version", baseTrackingData.appVersionName),
            Pair("referrer", referrer),
        )
            .filterValues { it != null } as Map<String, Any>
    }

    override fun toString(): String {
        return "FenteRioTrackingPayload(eventName=$eventName, eventId=$eventId, referrer=$referrer)"
    }
}
