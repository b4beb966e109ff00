package app.tracking10

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Hands events on to the Snowplow Kafka tracker (SnowPlowBridgeFactory builds it). */
class SnowPlowBridge(private val tracker: SnowPlowKafkaTracker)
