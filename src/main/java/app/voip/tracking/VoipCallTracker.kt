/*
 * Turns VOIP-related TrackerData events into SnowPlow Kafka payloads and sends each one under a
 * schema picked by its subtype. trackEvent merges the lazily built device info from
 * VoipPayloadGenerator with the fields specific to the event. The call-event branch also reads the
 * member's membership name from MemberRepository. The device map is computed on the first tracked
 * event and reused afterwards, so its values reflect the state at that moment.
 */
package app.voip.tracking

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import memberrepo.MemberRepository
import app.belledex.analytics.TrackerData
import javax.inject.Inject

class VoipCallTracker @Inject constructor(
    private val snowPlowKafkaTracker: SnowPlowKafkaTracker,
    private val meetVOIPTrackingPayloadGenerator: VoipPayloadGenerator,
    private val memberRepo: MemberRepository
) {

    /**
     * Key name for the call id in during-call payloads; the other branches write their keys as
     * literals.
     */
    private val callIdKey = "callid"

    // Device and member info shared by every event, built once on first use
    private val commonPayload: Lazy<Map<String, Any>> =
        lazy { meetVOIPTrackingPayloadGenerator.getDeviceInfo()}


    /** [trackEvent] under the name the banner and settings screens call it by. */
    fun track(meetVOIPTrackerData: TrackerData) = trackEvent(meetVOIPTrackerData)

    fun trackEvent(meetVOIPTrackerData: TrackerData) {
        // Chooses the Schema and the extra fields by the runtime subtype of the data.
        when (meetVOIPTrackerData) {
            is TrackerData.CallRatingTrackerData -> {
                // Map plus keeps the left entries and lets the right map win on duplicate keys, so
                // an event field named like a device field would replace it.
                val payload = commonPayload.value + mapOf(
                    "event" to meetVOIPTrackerData.event,
                    "profileid" to meetVOIPTrackerData.profileId,
                    "stars" to meetVOIPTrackerData.stars,
                    "problems" to meetVOIPTrackerData.problems
                )
                snowPlowKafkaTracker.track(Schema.voip_call_rating, payload)
            }

            is TrackerData.CallTrackerData -> {
                // Membership falls back to an empty string when the repository has no data or no
                // account, so this key is always present in call payloads.
                val payload = commonPayload.value + mapOf(
                    "event" to meetVOIPTrackerData.event,
                    "profileid" to meetVOIPTrackerData.profileId,
                    "membership" to (memberRepo.getData()?.account?.membershipDisplayName ?: "")
                )
                snowPlowKafkaTracker.track(Schema.voip_call, payload)
            }

            is TrackerData.DuringCallTrackerData -> {
                val payload = commonPayload.value + mapOf(
                    "event" to meetVOIPTrackerData.event,
                    "profileid" to meetVOIPTrackerData.profileId,
                    callIdKey to meetVOIPTrackerData.callId,
                    "duration" to meetVOIPTrackerData.duration
                )
                snowPlowKafkaTracker.track(Schema.voip_during_call, payload)
            }

            is TrackerData.MeetSettingTrackerData -> {
                // Settings, banner and miscellaneous events carry only the event name on top of
                // the device info.
                val payload = commonPayload.value + mapOf(
                    "event" to meetVOIPTrackerData.event
                )
                snowPlowKafkaTracker.track(Schema.voip_privacy_setting, payload)
            }

            is TrackerData.PermissionBannerTrackerData -> {
                val payload = commonPayload.value + mapOf(
                    "event" to meetVOIPTrackerData.event
                )
                snowPlowKafkaTracker.track(Schema.voip_permission_banner, payload)
            }

            is TrackerData.VOIPMiscellaneousTrackerData -> {
                val payload = commonPayload.value + mapOf(
                    "event" to meetVOIPTrackerData.event
                )
                snowPlowKafkaTracker.track(Schema.voip_miscellaneous, payload)
            }
        }
    }

    companion object
}
