/*
 * Sends tracking events to the `male_pa_tracking` schema through the inherited `track` call. Each
 * public method turns an event into its name string and pairs it with a source. It then builds one
 * shared payload of device, app and user fields before sending. Only the string-based verification
 * entry filters its input; the enum-based methods send whatever event they are given.
 */
package app.tracking.malepa

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.tracking.MalePaNumberVerifyGamificationEvent
import com.zalvara.android.tracking.MalePaPhoneVerifiedLayerEvent
import com.zalvara.android.tracking.MalePaPhoneVerifyGamificationLayerEvent
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The same preference helper is passed to the parent tracker and kept here to read the member
 * login.
 */
class MalePaTracker @Inject constructor(private val appPreferenceHelper: IPreferenceHelper) : SnowPlowKafkaTracker(appPreferenceHelper) {

    /**
     * Common payload shared by all male PA tracking events.
     */
    private fun buildEventParams(event: String, source: String): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["event_name"] = event
        map["source"] = source
        // Read from preferences on every event, so it reflects the login at send time.
        map["member_login"] = appPreferenceHelper.memberLogin
        // The device ID is URL-encoded as UTF-8 before it is stored in the map.
        map["device_id"] = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
        // For example, manufacturer "Google" and model "Pixel 7" give "Google-Pixel 7".
        map["device_name"] = Build.MANUFACTURER + "-" + Build.MODEL
        map["platform"] = "native-android"
        // The API level is sent as text, e.g. 34 becomes "34".
        map["os_version"] = Build.VERSION.SDK_INT.toString()
        // The app version and the bucket below are fixed values, the same on every event.
        map["app_version"] = "9.51.1"
        map["bucket"] = ExperimentBucket.B.name
        return map
    }

    /**
     * Maps a verification step to its screen event; unknown steps are not tracked.
     */
    fun trackPhoneVerificationEvent(event: String) {
        // "verification_success" maps to the success screen event; any other string gives null,
        // and nothing is tracked.
        val screenEvent = when (event) {
            "phone_verification_gamification" -> MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_shown
            "verification_success" -> MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_verification_success
            else -> null
        }
        // The enum constant's name is sent, not the original input string.
        screenEvent?.let { trackNumberVerificationEvent(it.name) }
    }

    fun trackNumberVerificationEvent(event: String) {
        // The source is always "number_verification" here, unlike the methods below, which take it
        // from the caller.
        track(Schema.male_pa_tracking, buildEventParams(event, "number_verification"))
    }

    /**
     * Track phone verified layer event
     */
    fun trackPhoneVerifiedLayerEvent(event: MalePaPhoneVerifiedLayerEvent, source: String) {
        // Shares the schema and payload shape with the other events; only the event name and
        // source vary.
        track(Schema.male_pa_tracking, buildEventParams(event.name, source))
    }

    /**
     * Track phone verify phone CTA
     */
    fun trackPhoneVerifyPhoneCta(event: MalePaPhoneVerifyPhoneCtaEvent, source: String) {
        // The CTA event's enum name becomes `event_name`.
        track(Schema.male_pa_tracking, buildEventParams(event.name, source))
    }

    /**
     * Track phone verify gamification layer
     */
    fun trackPhoneVerifyGamificationLayer(event: MalePaPhoneVerifyGamificationLayerEvent, source: String) {
        // The gamification layer event is sent the same way, through the shared payload.
        track(Schema.male_pa_tracking, buildEventParams(event.name, source))
    }
}
