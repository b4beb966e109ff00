/*
 * Forwards profile interaction events to the injected TrueViewTracking tracker. canHandle accepts
 * a fixed set of profile events plus any event that resolves to UNKNOWN. sendEvent reads the
 * profile id, action, reference and location from the event and normalizes the action through
 * mapProfileAction. It calls track only when the action is recognized.
 */
package app.tracking2

import app.di6.AppExecutors
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking

class ProfileEventsTracker @javax.inject.Inject constructor(snowPlowRealtimeTracker: TrueViewTracking, executors: AppExecutors) : CachingTracker(executors) {

    private val trueViewTracker = snowPlowRealtimeTracker

    override fun trackerName(): String = "ProfileEventsTracker"

    /**
     * Four actions are renamed; for example "block" becomes "profile_blocked". Every other listed
     * name passes through as itself, so "profile_blocked" also gives "profile_blocked". Anything
     * else gives null, and the comparison is case-sensitive.
     */
    private fun mapProfileAction(action: String): String? {
        return when (action) {
            "block" -> "profile_blocked"
            "dont_show_again" -> "profile_ignored"
            "report" -> "profile_report"
            "shortlist" -> "shortlisted"

            "profile_view_shid_search",
            "profile_view_on_next",
            "profile_view_on_swipe",
            "undo_swipe",
            "profile_blocked",
            "profile_verification_badge",
            "profile_view_notification",
            "profile_view_dr",
            "update_profile",
            "view_contact",
            "profile_view_from_list",
            "new_match_connect_attempt", "you_her_view",
            "search",
            "submit",
            "album_view",
            "photo_request",
            "profile_report",
            "profile_scroll",
            "profile_view_surprise_me",
            "Accept_Success",
            "profile_list_down",
            "profile_ignored",
            "chat",
            "horoscope_view",
            "matches_card_image_swipe",
            "profile_view_to_bottom",
            "write_message",
            "shortlisted",
            "profile_about_me",
            "whatsapp",
            "profile_view_mailer",
            "scroll_past",
            "scroll_view",
            "not_now" -> action
            else -> null
        }
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {
        // Events that resolve to UNKNOWN are accepted too, so unrecognized names still reach
        // sendEvent, where the field checks decide whether anything is tracked.
        return when (data.toTrackableEvent()) {
            TrackableEvent.profile_view_shid_search,
            TrackableEvent.profile_view_to_bottom,
            TrackableEvent.profile_view_mailer,
            TrackableEvent.profile_view_notification,
            TrackableEvent.profile_view_on_swipe,
            TrackableEvent.profile_view_dr,
            TrackableEvent.profile_view_surprise_me,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.write_message,
            TrackableEvent.view_contact,
            TrackableEvent.profile_options,
            TrackableEvent.undo_swipe,
            TrackableEvent.UNKNOWN -> true
            else -> false
        }
    }

    override fun sendEvent(data: Map<String, Any>): Boolean {
        // Each required field is cast with as String?. A missing key gives null and an early
        // false, while a present non-String value throws ClassCastException.
        val profileID = data["profile_id"] as String? ?: return false
        // action takes precedence over event_type. If both are missing, false is returned before
        // mapProfileAction runs.
        val action = this.mapProfileAction(
            (data["action"] ?: data["event_type"]) as String? ?: return false
        )
        val refParam = data["evt_ref"] as String?
        if (refParam == null) return false
        val locParam = data["evt_loc"] as String?
        if (locParam == null) return false

        // An unmapped action is skipped without tracking, yet the method still returns true once
        // all four fields are present.
        if (action != null) {
            trueViewTracker.track(
                eventLoc = locParam,
                eventRef = refParam,
                action = action,
                profileId = profileID
            )
        }
        return true
    }
}
