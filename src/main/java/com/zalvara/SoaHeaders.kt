package com.zalvara

import app.device.DeviceConstants

/**
 * @param accessToken // X-Access-Token
 * @param ipAddress // x-ipaddress
 * @param deviceId // x-device-uid, x-device-id, x-device
 * @param domain // x-domain
 * @param entryPoint // x-entpt
 * @param sessionId // x-session-id
 * @param appInstanceId // x-app-instance-id
 * @param eventRef // x-evtref
 *
 * @param deviceConstants - It represents all the below params internally.
 *
 * @param appKey // X-App-Key
 * @param platformName // x-platform, x-device-os
 * @param appVersionName // x-appver
 * @param appFlavor // x-flavour
 */
data class SoaHeaders(
    val domain: String, // x-domain
    val ipAddress: String? = null, // x-ipaddress

    val accessToken: String? = null, // X-Access-Token
    val appInstanceId: String? = null, // "x-app-instance-id"
    val deviceId: String? = null, // x-device-uid/x-device-id/x-device
    val entryPoint: String? = null, // "x-entpt"
    val sessionId: String? = null, // "x-session-id"

    val eventRef: String? = null, // "x-evtref"

    val deviceConstants: DeviceConstants,
) {
    /**
     * deviceId goes out under three names (x-device-uid, x-device-id, x-device) and platformName
     * under two (x-device-os, x-platform), each with the same value. The key casing, as in
     * X-Access-Token, is kept exactly as written. Null or blank values are dropped, and that
     * includes the required domain, so a blank domain sends no x-domain. The keys must stay
     * distinct, because mapOf keeps only the last value given for a repeated key.
     */
    fun toHeaders(): Map<String, String> {
        // Create a map of headers
        val headers = mapOf(
            "X-Access-Token" to accessToken,
            "x-device-uid" to deviceId,
            "x-device-id" to deviceId,
            "x-device" to deviceId,
            "x-device-os" to deviceConstants.platformName,
            "x-domain" to domain,
            "x-ipaddress" to ipAddress,
            "X-App-Key" to deviceConstants.appKey,
            "x-platform" to deviceConstants.platformName,
            "x-appver" to deviceConstants.appVersionName,
            "x-flavour" to deviceConstants.appFlavor,
            "x-entpt" to entryPoint,
            "x-session-id" to sessionId,
            "x-app-instance-id" to appInstanceId,
            "x-evtref" to eventRef
        )

        // Filter out null or blank fields and return the resulting map
        return headers
            .filterValues { !it.isNullOrBlank() }
            .mapValues { it.value as String }
    }

}
