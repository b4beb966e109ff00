/*
 * Forwards connect-type call-to-action events to Firebase. It copies the event reference and
 * location into a Bundle and adds a combined payload string that includes the device maker and
 * model. The caching and duplicate skipping come from CachingTracker.
 */
package app.tracking2

import android.os.Build
import android.os.Bundle
import app.di6.AppExecutors
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking

class CtaActionTracker @javax.inject.Inject constructor(executors: AppExecutors) : CachingTracker(executors) {
    private val trackerLabel = "CTAActionTracker"

    override fun trackerName(): String = trackerLabel

    override fun canHandle(data: Map<String, Any?>) = CTA_EVENTS.contains(data.toTrackableEvent())

    companion object {
        private val CTA_EVENTS = listOf(
            TrackableEvent.reconnect,
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed,
        )
    }

    override fun sendEvent(data: Map<String, Any>): Boolean {
        val bundle = Bundle()
        val eventRef = data["evt_ref"] as String?
        val eventLoc = data["evt_loc"] as String?
        bundle.putString("evt_ref", eventRef)
        bundle.putString("evt_loc", eventLoc)
        // For example, evt_ref "home" and evt_loc "list" give "home/list/<manufacturer>/<model>".
        // A missing value appears in the string as the text "null".
        bundle.putString(
            "payload",
            "${eventRef}/${eventLoc}/${Build.MANUFACTURER}/${Build.MODEL}"
        )
        FirebaseTracking.trackEvent(data.toTrackableEvent().toString(), bundle)

        // Returns true whenever trackEvent does not throw, so the event is cached if its data has
        // caching enabled.
        return true
    }
}
