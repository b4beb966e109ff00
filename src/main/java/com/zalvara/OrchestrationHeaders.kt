package com.zalvara

import app.device.DeviceConstants

/**
 * @param accessToken // x-access-token
 * @param deviceId // x-device-id
 * @param sessionId // x-session-id
 *
 * @param deviceConstants - It represents all the below params internally.
 *
 * @param appKey // x-app-key
 * @param appVersionName // x-app-version
 * @param appFlavor // x-flavour
 */
data class OrchestrationHeaders(
    val accessToken: String? = null,
    val deviceId: String? = null,
    val sessionId: String? = null,
    val deviceConstants: DeviceConstants
) {
    /**
     * Builds the request headers, leaving out any whose value is null or blank, so no header is
     * ever sent empty. For example, a sessionId of "  " means there is no x-session-id entry.
     * After that filter, the cast to String cannot fail.
     */
    fun toHeaders(): Map<String, String> {
        // Create a map of headers
        val headers = mapOf(
            "x-access-token" to accessToken,
            "x-app-key" to deviceConstants.appKey,
            "x-app-version" to deviceConstants.appVersionName,
            "x-session-id" to sessionId,
            "x-flavour" to deviceConstants.appFlavor,
            "x-device-id" to deviceId
        )

        // Filter out null or blank fields and return the resulting map
        return headers
            .filterValues { !it.isNullOrBlank() }
            .mapValues { it.value as String }
    }

}
