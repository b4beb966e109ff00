package com.zalvara.android.utils.tracking.snow_plow

import app.tracking8.EventContext
import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/**
 * Tracks what the member really did with a profile (viewed, scrolled past, connected ...), with
 * where it happened: evt_loc and evt_ref come from the screen's [EventContext].
 */
open class TrueViewTracking @Inject constructor(
    preferenceHelper: IPreferenceHelper
) : SnowPlowRealtimeTracker(preferenceHelper) {

    fun track(eventContext: EventContext, action: String, profileId: String) {
        track(
            eventLoc = eventContext.eventLocation,
            eventRef = eventContext.eventSource,
            action = action,
            profileId = profileId
        )
    }

    fun track(eventLoc: String, eventRef: String, action: String, profileId: String) {
        track(
            Schema.true_view_tracking,
            mapOf(
                "evt_loc" to eventLoc,
                "evt_ref" to eventRef,
                "action" to action,
                "profile_id" to profileId
            )
        )
    }
}
