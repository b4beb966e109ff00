/*
 * Sends ad-banner call-to-action events to a Kafka-backed Snowplow tracker. Each event's fields
 * are merged with a fixed set of device, app and member fields. The fixed map and the member login
 * are computed lazily on the first tracked event and then reused for the life of the instance.
 */
package app.tracking.cta

import android.os.Build

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class AdBannerCtaTracker @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val prefs: AppPreferenceHelper
) {

    sealed class TrackingData {
        data class AdBannerCTATracking(
            val eventName: String,
            val referrer: String?
        ) : TrackingData()
    }

    companion object

    /**
     * Read only once, so a login change after the first event does not reach later events from
     * this instance.
     */
    private val memberLogin: String by lazy {
        prefs.memberInfo.memberLogin.orEmpty()
    }

    private val trackingParams: Map<String, String> by lazy {
        mapOf(
            "memberlogin" to memberLogin,
            "platform" to "native-android",
            "model" to (Build.MANUFACTURER + "-" + Build.MODEL),
            "os" to AppConstants.OS,
            "mobile_os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "9.51.1"
        )
    }

    fun track(trackingData: TrackingData) {
        when (trackingData) {
            is TrackingData.AdBannerCTATracking -> {
                // Drop null or blank values
                val params = mapOf(
                    "event" to trackingData.eventName,
                    "referrer" to trackingData.referrer,
                ).mapNotNull {
                    // Keeps only values that are non-null and not blank; a referrer of "  " is
                    // left out, so the event carries just the event name plus the fixed fields.
                    it.value?.let { value ->
                        if (value.isBlank()
                                .not()
                        ) {
                            it.key to it.value
                        } else null
                    }
                }.toMap()
                // Event fields come second, so on a shared key the event value would replace the
                // fixed one.
                val params2 = trackingParams + params
                params2.toString()

                kafkaTracker.track(
                    Schema.app_zalvara_live_cta_tracking,
                    params2
                )
            }
        }
    }
}
