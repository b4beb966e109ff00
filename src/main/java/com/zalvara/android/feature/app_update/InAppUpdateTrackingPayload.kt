/*
 * Builds key-value maps for in-app update tracking, pairing the member login and action with a
 * URL-encoded device id and a device name of the form manufacturer-model.
 */
package com.zalvara.android.feature.app_update

import android.os.Build

import com.zalvara.android.tracking.InAppUpdateFirebaseEvent
import com.zalvara.android.utils.constants.AppConstants

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * toMap sends the action as its enum constant name.
 */
data class InAppUpdateTrackingPayload(val memberlogin: String, val action: InAppUpdateFirebaseEvent) {
    fun toMap(): Map<String, Any> = mapOf(
        "memberlogin" to memberlogin,
        "action" to action.name,
        "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
        "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}"
    )

    companion object {
        // Takes a raw map: a missing or null memberlogin or action becomes an empty string, and
        // any other keys are dropped. The annotation declares the checked exception
        // URLEncoder.encode can throw, for Java callers.
        @Throws(UnsupportedEncodingException::class)
        fun payloadGenerator(data: Map<String, Any?>): Map<String, Any?> {
            return mapOf(
                "memberlogin" to (data["memberlogin"] ?: ""),
                "action" to (data["action"] ?: ""),
                "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}"
            )
        }
    }
}
