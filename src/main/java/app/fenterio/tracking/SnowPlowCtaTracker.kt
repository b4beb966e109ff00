/*
 * Turns each FenteRioEvents case into a map of event fields merged over per-device and member
 * defaults, then hands it to SnowPlowKafkaTracker under a schema chosen by the event kind.
 * TrackingEventBuilder and CtaEvent share the CTA schema and drop empty fields, while MultiEvent
 * and ReasonSubmittedEvent each have their own schema and send every field as given. The defaults
 * are built lazily once per instance.
 */
package app.fenterio.tracking

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Snow plow tracker
 */
class SnowPlowCtaTracker @Inject constructor(
        private val kafkaTracker: SnowPlowKafkaTracker,
        private val prefs: AppPreferenceHelper
) {

    /**
     * Read from preferences on first use and then kept for the life of this instance; a null login
     * becomes an empty string.
     */
    private val memberLogin: String by lazy { prefs.memberInfo.memberLogin.orEmpty() }

    /**
     * Built on the first track call; a later login change is not reflected. Event keys such as
     * "event" and "referrer" do not clash with these keys, so the `+` merge only adds entries.
     */
    private val defaultParams: Map<String, String> by lazy {
        mapOf(
                "memberlogin" to memberLogin,
                "platform" to "native-android",
                "model" to Build.MANUFACTURER + "-" + Build.MODEL,
                "os" to AppConstants.OS,
                "mobile_os_version" to Build.VERSION.SDK_INT.toString(),
                "app_version" to "9.51.1"
        )
    }


    fun track(trackingData: FenteRioEvents) {
        when (trackingData) {
            is FenteRioEvents.TrackingEventBuilder -> {
                (defaultParams + mapOf(
                        "event" to trackingData.event,
                        "referrer" to trackingData.referrer?.value,
                        "event_id" to trackingData.eventId,
                ).filter {
                    // The filter binds to the event map only, not to defaultParams, so an empty
                    // memberlogin is still sent. A blank or whitespace-only string or a null value
                    // is dropped; for example, a null referrer leaves no "referrer" key.
                    val value = it.value
                    if (value is String) value.isNotBlank() else value != null
                }).let {
                    it.toString()
                    kafkaTracker.track(Schema.app_zalvara_live_cta_tracking, it)
                }
            }
            is FenteRioEvents.CtaEvent -> {
                (defaultParams + mapOf(
                        "event" to trackingData.event,
                        "referrer" to trackingData.referrer,
                        "event_id" to trackingData.eventId,
                ).filter {
                    // Same rule as the builder case; here referrer is passed as is, not through
                    // `.value`.
                    val value = it.value
                    if (value is String) value.isNotBlank() else value != null
                }).let {
                    it.toString()
                    kafkaTracker.track(Schema.app_zalvara_live_cta_tracking, it)
                }
            }
            is FenteRioEvents.MultiEvent -> {
                (defaultParams + mapOf(
                        "event" to trackingData.event,
                        "event_id" to trackingData.eventId,
                        "member_invitation_status" to trackingData.memberInvitationStatus,
                        "zalvara_live_event_status" to trackingData.fenteRioEventStatus,
                        "referrer" to trackingData.referrer.value
                )).let {
                    it.toString()
                    // No filter here, so a null invitation or event status is sent with its key.
                    kafkaTracker.track(Schema.app_zalvara_live_multievent_tracking, it)
                }
            }
            is FenteRioEvents.ReasonSubmittedEvent -> {
                (defaultParams + mapOf(
                        "event" to trackingData.event,
                        "event_id" to trackingData.eventId,
                        "reason" to trackingData.reason,
                        "referrer" to trackingData.referrer.value
                )).let {
                    it.toString()
                    // Reason events go to their own schema and are not filtered either.
                    kafkaTracker.track(Schema.app_zalvara_live_past_event_reason_tracking, it)
                }
            }
        }
    }

    companion object
}
