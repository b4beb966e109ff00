/*
 * Sends a "profile_viewed" event to the SOA tracking API when a viewed profile qualifies. It first
 * waits for the profile repository to emit non-null data for the event's profile_id. It then
 * checks eligibility and builds the event body from the event map and the profile's contact
 * status. The result counts as a success only if the API reports SUCCESS. Every failure path
 * returns false, so the event is not cached and can be retried.
 */
package app.tracking2

import android.os.Build
import app.di4.EntryPointHolder
import app.di6.AppExecutors
import app.icons.ProfileRepository
import app.network.SoaApi
import app.tracking8.toStringValues
import app.tracking8.toTrackableEvent
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.TrackableEvent
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class ProfileMarkAsViewedSoaTracker @javax.inject.Inject constructor(
    private val profileDao: ProfileRepository,
    executors: AppExecutors,
    private val api: SoaApi,
    private val prefs: IPreferenceHelper
) : CachingTracker(executors) {
    private val trackerLabel = "ProfileMAVSoa"

    override fun trackerName(): String = trackerLabel

    override fun canHandle(data: Map<String, Any?>): Boolean {
        return data.toTrackableEvent() == TrackableEvent.MARK_AS_VIEWED
    }

    data class DataHolder(
        val eventRef: String?,
        val eventLoc: String?,
        val profileId: String?,
        val contactStatus: String?
    )

    @Throws(InterruptedException::class)
    override fun sendEvent(data: Map<String, Any>): Boolean {
        /**
         * With no profile_id the method returns false before making any call, and the event is
         * logged as a failed send.
         */
        val profileId = data["profile_id"] ?: return false
        return runBlocking {
            try {
                // runBlocking holds the background thread here until the flow emits its first
                // non-null value.
                val markAsViewedData = profileDao.observeProfileChanges(profileId.toString())
                    .filter { it != null }
                    .first()
                try {
                    // Returns false, without calling the API, when the data is null or not
                    // eligible.
                    if (markAsViewedData?.isEligibleForMarkAsViewed() == true) {
                        api.track(
                            token = prefs.memberId,
                            eventBody = data
                                .toStringValues()
                                .buildEventBody(markAsViewedData)
                        ).status == Status.SUCCESS
                    } else false
                } catch (e: Exception) {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Missing evt_ref, evt_loc or profile_id values become empty strings. The contact status is
     * taken from the profile data rather than from the event map.
     */
    private fun Map<String, String>.buildEventBody(markAsViewedData: MarkAsViewedData) =
        DataHolder(
            eventRef = get("evt_ref") ?: "",
            eventLoc = get("evt_loc") ?: "",
            profileId = get("profile_id") ?: "",
            contactStatus = markAsViewedData.contactStatus
        ).toEventBody()


    companion object {
        // Produces a body like {"type": ["profile_viewed"], "profile_viewed": {profileid,
        // event_referrer, event_loc, device, device_os, platform, entry_point, contact_status}}.
        // The device fields and entry point are read when the body is built.
        fun DataHolder.toEventBody() =
            EventBody(
                mapOf(
                    "type" to arrayOf("profile_viewed"),
                    "profile_viewed" to mapOf(
                        "profileid" to profileId,
                        "event_referrer" to eventRef,
                        "event_loc" to eventLoc,
                        "device" to Build.MANUFACTURER,
                        "device_os" to Build.VERSION.SDK_INT,
                        "platform" to "native-android",
                        "entry_point" to EntryPointHolder.decodedEntryPoint,
                        "contact_status" to contactStatus
                    )
                )
            )
    }
}
