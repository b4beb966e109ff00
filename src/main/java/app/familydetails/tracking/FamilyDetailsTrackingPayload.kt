/*
 * Turns one tracking event into the map sent to the tracker, merging the event fields with the
 * shared device, app and login details.
 */
package app.familydetails.tracking

import app.tracking9.SnowplowBaseTrackingData

data class FamilyDetailsTrackingPayload(
    val eventName: String,
    val referrer: String,
    val value: String?
) {
    // Entries whose value is null are left out of the event.
    fun toEventMap(data: SnowplowBaseTrackingData): Map<String, Any?> = mapOf(
        "event" to eventName,
        "memberlogin" to data.memberlogin,
        "mobile_os_version" to data.deviceOSVersion,
        "model" to data.deviceName,
        "platform" to data.platformName,
        "app_version" to data.appVersionName,
        "referrer" to referrer,
        "value" to value
    ).filterValues { it != null }
}
