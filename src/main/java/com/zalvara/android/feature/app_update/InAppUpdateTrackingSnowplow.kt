/*
 * Routes in-app update tracking events to analytics. canHandle picks out maps whose trackable type
 * is in_app_update, and invoke turns each such map into one payload that it sends to the Kafka
 * tracker and then to the batch tracker.
 */
package com.zalvara.android.feature.app_update

import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingPayload
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

import app.tracking8.EventHandler
import app.tracking8.toTrackableEvent

/**
 * Built by injection with three trackers; invoke writes only to the batch and Kafka ones.
 */
class InAppUpdateTrackingSnowplow @javax.inject.Inject constructor(
    val snowPlowTracker: SnowPlowBatchTracker,
    val snowPlowRealtimeTracker: SnowPlowRealtimeTracker,
    val kafkaTracker: SnowPlowKafkaTracker
) : EventHandler {
    /**
     * Only events whose trackable type is in_app_update are handled.
     */
    override fun canHandle(data: Map<String, Any?>): Boolean {
        return data.toTrackableEvent() == TrackableEvent.in_app_update
    }

    /**
     * The payload is generated once, so both trackers receive the same map instance.
     */
    override fun invoke(data: Map<String, Any>) {
        // The same map goes to Kafka and to the batch tracker under the inappupdate schema.
        val map = PowerOptimisationTrackingPayload.payloadGenerator(data)
        // Nothing here catches exceptions, so one thrown by the Kafka tracker would skip the batch
        // tracker call below.
        kafkaTracker.track(Schema.inappupdate, map)
        snowPlowTracker.track(Schema.inappupdate, map)
    }
}
