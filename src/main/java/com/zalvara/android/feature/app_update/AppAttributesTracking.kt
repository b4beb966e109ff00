/*
 * Builds an AppAttributesData from device constants, the update flag and the battery optimization
 * state, then sends it through the repository in the caller's coroutine. If encoding throws,
 * deviceId keeps its placeholder value.
 */
package com.zalvara.android.feature.app_update

import battery.BatteryOptimizationGate
import com.zalvara.android.utils.constants.AppConstants
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AppAttributesTracking(
    private val repo: AppAttributesTrackRepo,
    private val powerManager: BatteryOptimizationGate,
) {

    suspend fun trackAttributes(accessToken:String,appKey:String,memberLogin:String?,appUpdateAvailable:Boolean){
        var deviceId="--|--"
        try {
            // Only the placeholder id is URL-encoded; a real id is sent as is
            deviceId = if (AppConstants.DEVICE_ID == "--|--"){
                URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
            }else{
                AppConstants.DEVICE_ID
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // optimized_battery is the inverse of isIgnoringBatteryOptimizations, so it is true when
        // the app is not exempt from battery optimization.
        val mappedSettingsData = AppAttributesData.Settings(appUpdateAvailable, !powerManager.isIgnoringBatteryOptimizations())
        val mappedData = AppAttributesData.Attributes(
            deviceId,
            AppConstants.MANUFACTURER, AppConstants.MODEL,
            AppConstants.OS, "9.51.1"
        )
        val data = AppAttributesData(mappedData,mappedSettingsData)
        // Suspends until the API call returns; its Resource result is dropped, so the caller
        // cannot tell whether tracking succeeded.
        repo.trackAttributeData(accessToken,appKey,memberLogin,data)
    }

}
