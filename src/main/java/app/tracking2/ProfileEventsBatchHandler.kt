/*
 * Sends write_message and view_contact events to the Snowplow viewed/unviewed batch tracker.
 * sendEvent turns the values into strings and needs all four of profile_id, event_type, evt_ref
 * and evt_loc to be present. When they are, it passes the preferences, location, profile id and
 * event type to track and returns true. Otherwise nothing is sent and it returns false.
 */
package app.tracking2

import app.di6.AppExecutors
import app.tracking8.toStringValues
import app.tracking8.toTrackableEvent
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking

class ProfileEventsBatchHandler @javax.inject.Inject constructor(

    private val snowPlowBatchTracker: ViewedUnviewedBatchTracking,

    private val prefUtils: PreferenceUtil,

    executors: AppExecutors
) : CachingTracker(executors) {

    private val tag = "ProfileEventsBatchTrack"

    override fun trackerName(): String = tag

    override fun sendEvent(data: Map<String, Any>): Boolean {
        val params = data.toStringValues()

        val pid = params["profile_id"]

        val eventType = params["event_type"]

        val evtRef = params["evt_ref"]

        val evtLoc = params["evt_loc"]

        // Any one missing key, for example evt_loc, means track is never called.
        if (pid != null && eventType != null) {
            if (evtRef != null && evtLoc != null) {
                snowPlowBatchTracker.track(prefUtils, evtLoc, pid, eventType)
                return true
            }
        }

        return false
    }

    /**
     * These two events are the only ones this handler accepts; every other trackable event is left
     * to other trackers.
     */
    override fun canHandle(data: Map<String, Any?>): Boolean = when (data.toTrackableEvent()) {
        TrackableEvent.write_message,
        TrackableEvent.view_contact -> true
        else -> false
    }
}
