/*
 * Sends CTA events to SnowPlowKafkaTracker under the app_zalvara_live_cta_tracking schema. The
 * shared parameters are built lazily on first use and then reused, including the member login read
 * from preferences at that moment. Later changes to memberInfo therefore don't reach this
 * instance. Each MelneNexCta adds its "event" entry on top of those parameters.
 */
package app.tracking3

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class CtaTracker(
    private val tracker: SnowPlowKafkaTracker,
    private val prefs: AppPreferenceHelper
) {
    private val memberLogin:String by lazy { prefs.memberInfo.memberLogin.orEmpty() }

    /**
     * Computed once per tracker; platform, device model, OS, SDK level and app version are fixed
     * for its lifetime.
     */
    private val trackingParams: Map<String, String> by lazy {
        mapOf(
            "memberlogin" to fetchMemberLogin(),
            "platform" to "native-android",
            "model" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "os" to AppConstants.OS,
            "mobile_os_version" to "${Build.VERSION.SDK_INT}",
            "app_version" to "9.51.1"
        )
    }
    private fun getDefaultParams(): Map<String, String> {
        return trackingParams
    }

    private fun fetchMemberLogin() = memberLogin

    fun trackCta(trackingData: TrackingData) {

        // Only MelneNexCta is handled, and any other TrackingData is ignored.
        when(trackingData) {
            is TrackingData.MelneNexCta -> {
                // plus returns a new map, so the cached defaults stay unchanged between calls.
                val params = getDefaultParams().plus(mapOf("event" to trackingData.getEventName()))

                params.toString()
                tracker.track(Schema.app_zalvara_live_cta_tracking,params)
            }

        }


    }

    companion object
}
