/*
 * Sends near-me analytics events through the injected TrackerManager. The public track forwards to
 * sendTracking, which builds a three-key map (event type, profile id, state) and dispatches it.
 */
package com.zalvara.android.feature.matches.revamp.data

import app.tracking2.TrackerManager

import com.zalvara.android.tracking.TrackableEvent
import javax.inject.Inject

class LocationBasedNearMeTracking @Inject constructor(private val tracker: TrackerManager) {

    private fun sendTracking(profileId: String? = null, state: State) {
        // The state value is the enum constant's name, e.g. "COACH_MARK_NEAR_ME_CLICKED", and
        // profile_id stays in the map even when null.
        val map = mapOf(
            "event_type" to TrackableEvent.location_based_near_me,
            "profile_id" to profileId,
            "state" to state.toString()
        )
        tracker.dispatch(map)
    }

    fun track(profileId: String?, state: State) {
        sendTracking(profileId, state)
    }

    enum class State {
        PRIMING_LAYER_ALLOW_LOCATION_CLICK,
        PRIMING_LAYER_ALLOW_LOCATION_CANCEL,
        COACH_MARK_NEAR_ME_CLICKED,
        PERMANENT_DENY_ALLOW_LOCATION_CLICK,
        PERMANENT_DENY_ALLOW_LOCATION_CANCEL,
        GO_TO_MY_MATCHES_FROM_NEAR_ME,
        PRIMING_LAYER_VIEW_MATCHES_NEAR_ME,
    }
}
