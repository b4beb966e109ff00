/*
 * Handles tracking events that map to the accout_deletion trackable event. canHandle makes that
 * decision from the event map, and invoke reduces the map through TrackingPayloadMapper to five
 * string fields and sends them to the batch tracker under the profile deletion schema.
 */
package app.inject.tracking

import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker
import app.tracking8.EventHandler
import app.tracking8.toTrackableEvent

class ProfileDeletionTracker @javax.inject.Inject constructor(
        private val trackingPayloadGenerator: TrackingPayloadMapper,
        private val snowPlowBatchTracker: SnowPlowBatchTracker,
        private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker
) : EventHandler {

    override fun canHandle(data: Map<String, Any?>): Boolean {
        // Converts the raw map to a TrackableEvent and matches only that one event; any other
        // result returns false.
        return data.toTrackableEvent() == TrackableEvent.accout_deletion
    }

    /**
     * Does not check the event type itself, so it relies on canHandle having returned true first.
     */
    override fun invoke(data: Map<String, Any>) {
        // Extract appropriate data fields
        val payload = trackingPayloadGenerator.extractFields(data)

        // Track through the batch tracker
        snowPlowBatchTracker.track(Schema.profile_deletion, payload)
    }
}
