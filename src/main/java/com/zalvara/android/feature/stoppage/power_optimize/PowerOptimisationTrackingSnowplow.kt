/*
 * Handles event maps that resolve to battery_optimization. canHandle selects them, then invoke
 * sends one batch Snowplow event and one Kafka event, both built from the same map by
 * PowerOptimisationTrackingPayload.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import app.tracking8.EventHandler
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker
import javax.inject.Inject

class PowerOptimisationTrackingSnowplow @Inject constructor(val snowPlowTracker : SnowPlowBatchTracker, val snowPlowRealtimeTracker: SnowPlowRealtimeTracker, val kafkaTracker: SnowPlowKafkaTracker) :
    EventHandler {
    /**
     * The check is an equality test, so only this single trackable event type is accepted.
     */
    override fun canHandle(data: Map<String, Any?>): Boolean {
        return data.toTrackableEvent() == TrackableEvent.battery_optimization
    }

    override fun invoke(data: Map<String, Any>) {

        snowPlowTracker.track(Schema.battery_optimization, PowerOptimisationTrackingPayload.payloadGenerator(data))

        // The Kafka payload differs from the batch payload only by the added device_os.
        kafkaTracker.track(Schema.battery_optimization_kafka, PowerOptimisationTrackingPayload.payloadGeneratorForKafka(data))
    }
}
