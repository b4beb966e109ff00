package app.inject.chat

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Tracks the meet screens' events for the logged-in member: the permissions a member refused for
 * calls, and the reasons picked in the call feedback. Sent like every SnowPlowKafkaTracker event.
 */
class ZalvaraMeetTracker @Inject constructor(
    private val appPreferenceHelper: IPreferenceHelper
) : SnowPlowKafkaTracker(appPreferenceHelper) {

    private fun eventParams(event: String, values: List<String>) =
        mapOf(
            "member_login" to memberLogin(),
            "event_name" to event,
            "values" to values.joinToString(","),
            "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
            "platform" to "native-android",
            "os_version" to Build.VERSION.SDK_INT.toString()
        )

    private fun memberLogin(): String = try {
        appPreferenceHelper.memberInfo?.memberLogin ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The permissions the member refused when a call needed them. */
    fun trackPermissionsRejected(rejectedPerms: List<String>) =
        track(Schema.voip_miscellaneous, eventParams("meet_permissions_rejected", rejectedPerms))

    fun trackPermissionRejected(rejectedPerms: List<String>) = trackPermissionsRejected(rejectedPerms)

    fun trackRejectedPermissions(rejectedPerms: List<String>) = trackPermissionsRejected(rejectedPerms)

    /**
     * A meet the member started with [profileId] from [screenId] (the online list or the call
     * log); [status] is the profile's meet status at that moment (null when unknown).
     */
    fun trackStartMeet(profileId: String, status: String?, screenId: String) =
        track(
            Schema.voip_miscellaneous,
            eventParams("start_meet", listOf(profileId, status.orEmpty(), screenId))
        )

    /** What the member did on a call's screen ([event]: accept, decline, mute ...) with [profileId]. */
    fun track(profileId: String, event: String, callId: String) =
        track(Schema.voip_miscellaneous, eventParams(event, listOf(profileId, callId)))

    fun trackEvent(profileId: String, event: String, callId: String) = track(profileId, event, callId)

    /** The reasons the member picked when rating a call. */
    fun trackReasons(reasons: List<String>) =
        track(
            Schema.zalvara_meet_call_quality_rating_tracking_beat,
            eventParams("meet_call_feedback_reasons", reasons)
        )
}
