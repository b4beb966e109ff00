/*
 * Forwards a fixed set of TrackableEvents, plus the raw "matches_card_image_swipe" event type, to
 * FirebaseTracking as named events. The Firebase event name comes from "action", or from
 * "event_type" when there is no action. "profile_id" and "extras" are attached as bundle strings
 * only when present.
 */
package app.tracking2

import android.os.Bundle
import app.di6.AppExecutors
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking

class FirebaseTracker @javax.inject.Inject constructor(executors: AppExecutors) : CachingTracker(executors) {

    override fun trackerName() = "FirebaseTracker"

    companion object {
        /**
         * Membership is checked with contains, so neither the order nor a repeated entry changes
         * which events are handled.
         */
        private val firebaseEvents = listOf(
            TrackableEvent.profile_options,
            TrackableEvent.relation_cta,
            TrackableEvent.matches_card_type,
            TrackableEvent.testing,
            TrackableEvent.exceptions,
            TrackableEvent.app_rating,
            TrackableEvent.contextual_photo_upload,
            TrackableEvent.onboarding_interest_old,
            TrackableEvent.onboarding_interest,
            TrackableEvent.reg_photo_upload,
            TrackableEvent.retry_photo_upload,
            TrackableEvent.add_photo_later,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.stoppage_photo_upload,
            TrackableEvent.rog_id_proof,
            TrackableEvent.number_verification,
            TrackableEvent.in_app_update,
            TrackableEvent.number_verification,
            TrackableEvent.photos_upload_count,
            TrackableEvent.battery_optimization,
            TrackableEvent.selfie_verification,
            TrackableEvent.login,
            TrackableEvent.login_via_homescreen
        )
    }

    /**
     * The swipe type is matched by its raw string, so it is handled without appearing in
     * firebaseEvents.
     */
    override fun canHandle(data: Map<String, Any?>) =
        firebaseEvents.contains(data.toTrackableEvent()) ||
                data["event_type"] == "matches_card_image_swipe"

    override fun sendEvent(data: Map<String, Any>): Boolean {
        // A non-String value here throws ClassCastException, and an absent key gives null.
        val profileId = data["profile_id"] as String?

        var action = (data["action"]
            ?: data["event_type"]) ?: return false

        // For app_rating the name is action followed by evt_ref. For example, action "rate" with
        // evt_ref "home" gives "ratehome". This step requires action to be a String.
        if (TrackableEvent.app_rating.toString() == data["event_type"])
            action = (data["action"] as String) + data["evt_ref"]

        val extras = data["extras"] as String?

        FirebaseTracking.trackEvent(action as String, Bundle().apply {
            profileId?.let {
                putString("profile_id", it)
            }
            extras?.let {
                putString("extras", it)
            }
        })

        // False is returned only when both "action" and "event_type" are absent.
        return true
    }
}
