/*
 * Builds the map sent for a number-verification event from the event name plus shared member and
 * device data.
 */
package numberverification.tracking

import app.tracking9.SnowplowBaseTrackingData

data class NumberVerificationTrackingPayload(private val eventName: String) {

    fun buildPayload(data: SnowplowBaseTrackingData): Map<String, Any> {
        val payload2 = mapOf(
            "event" to eventName,
            "memberlogin" to data.memberlogin,
            "mobile_os_version" to data.deviceOSVersion,
            "model" to data.deviceName,
            "platform" to data.platformName,
            "app_version" to data.appVersionName,
        )

        // Entries whose value is null are dropped, which lets the unchecked cast to non-null
        // values hold; the event name itself can never be null.
        return payload2.filterValues { it != null } as Map<String, Any>
    }
}
