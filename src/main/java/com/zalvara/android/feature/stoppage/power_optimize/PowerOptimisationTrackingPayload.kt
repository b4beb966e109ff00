/*
 * Builds the string-keyed maps sent as battery optimisation tracking payloads. Each map carries
 * member login, action, URL-encoded device id and a manufacturer-model device name. The companion
 * builders read login and action from a raw map, while toMap reads them from the data class
 * fields.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import android.os.Build
import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent
import com.zalvara.android.utils.constants.AppConstants
import java.net.URLEncoder

data class PowerOptimisationTrackingPayload(val memberlogin : String, val action: BatteryOptimizationTrackingFirebaseEvent) {


    companion object {
        /**
         * A missing or null login or action becomes an empty string. device_name joins
         * manufacturer and model, so "Xiaomi" and "M2007" give "Xiaomi-M2007".
         */
        fun payloadGenerator(data : Map<String,Any?>) : Map<String,Any> {
            return mapOf(
                "memberlogin" to (data["memberlogin"] ?: ""),
                "action" to (data["action"] ?: ""),
                "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                "device_name" to (Build.MANUFACTURER + "-" + Build.MODEL)
            )
        }

        /**
         * Has the same fields plus device_os, the SDK level as a string, so 33 becomes "33".
         */
        fun payloadGeneratorForKafka(data: Map<String, Any?>) : Map<String,Any> {
            return mapOf(
                "memberlogin" to (data["memberlogin"] ?: ""),
                "action" to (data["action"] ?: ""),
                "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                "device_name" to (Build.MANUFACTURER + "-" + Build.MODEL),
                "device_os" to Build.VERSION.SDK_INT.toString()
            )
        }
    }

    /**
     * Puts the action's name in the map rather than the object itself.
     */
    fun toMap() : Map<String,Any> {
        return mapOf(
            "memberlogin" to memberlogin,
            "action" to action.name,
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            "device_name" to (Build.MANUFACTURER + "-" + Build.MODEL)
        )
    }
}
