/*
 * Sends location permission and location status analytics events through the inherited track
 * method. Each public method pairs one of two schemas with a fixed event name, and
 * buildEventParams attaches the same member, device and app fields to every event.
 */
package com.zalvara.android.feature.location_capture

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.net.URLEncoder
import javax.inject.Inject

class ZalvaraLocationTracker @Inject constructor(
    private val appPreferenceHelper: IPreferenceHelper
) : SnowPlowKafkaTracker(appPreferenceHelper) {

    /**
     * The pairs are turned into a map with toMap, which keeps the later value for a repeated key,
     * so member_login ends up as getMemberInfo().memberLogin, or an empty string when that is
     * null. device_name has the form MANUFACTURER-MODEL, the device ID is URL-encoded in UTF-8,
     * and bucket is always ExperimentBucket.B's name.
     */
    private fun buildEventParams(event: String) =
        listOf(
            "member_login" to appPreferenceHelper.getMemberLogin(),
            "event_name" to event,
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
            "platform" to "native-android",
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "9.51.1",
            "member_login" to (appPreferenceHelper.getMemberInfo().memberLogin ?: ""),
            "bucket" to ExperimentBucket.B.name
        ).toMap()

    /**
     * The status schema carries the capture, availability, request and device-setting events that
     * the handler sends from its LocationTrackCallback overrides.
     */
    fun trackCaptureFailed() =
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams("location_status_capture_fail")
        )

    fun trackCaptureSuccess() =
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams("location_status_capture_successful")
        )

    fun trackAvailable() =
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams("location_status_available")
        )

    fun trackDeviceLocationDisabled() =
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams("location_status_device_location_disable")
        )

    fun trackDeviceLocationEnabled() =
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams("location_status_device_location_enable")
        )

    fun trackNotAvailable() =
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams("location_status_not_available")
        )

    fun trackRequested() =
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams("location_status_requested")
        )

    /**
     * These three use the permission schema and are sent from the handler's grant, deny and
     * request paths.
     */
    fun trackPermissionAccepted() =
        track(
            Schema.zalvara_location_permission_tracking_beat,
            buildEventParams("location_permission_accepted")
        )

    fun trackPermissionDenied() =
        track(
            Schema.zalvara_location_permission_tracking_beat,
            buildEventParams("location_permission_denied")
        )

    fun trackPermissionRequested() =
        track(
            Schema.zalvara_location_permission_tracking_beat,
            buildEventParams("location_permission_requested")
        )
}
