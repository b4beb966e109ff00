/*
 * Holds one reCAPTCHA event's fields and merges them with shared member and device data into the
 * string map that the tracker sends.
 */
package recaptcha.tracking

import app.tracking9.SnowplowBaseTrackingData

/**
 * Example: event "x" with null action and failedReason gives a map holding only event plus
 * whichever base fields are non-null.
 */
data class RecaptchaTrackingPayload(
    val event: String,
    val action: String?,
    val failedReason: String?
) {
    // Entries with a null value are left out of the map
    fun toMap(baseData: SnowplowBaseTrackingData) =
        listOf(
            "event" to event,
            "action" to action,
            "failed_reason" to failedReason,
            "memberlogin" to baseData.memberlogin,
            "mobile_os_version" to baseData.deviceOSVersion,
            "model" to baseData.deviceName,
            "platform" to baseData.platformName,
            "app_version" to baseData.appVersionName
        ).mapNotNull { pair -> pair.second?.let { pair.first to it } }.toMap()
}
