package com.zalvara.android.utils.tracking.snow_plow

import analytics.TrackerFactory
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.TrackingHelper
import javax.inject.Inject

/**
 * Sends one self-describing Snowplow event per call, under the given schema, for the member who is
 * logged in. The collector forwards these events to the app's event stream. Entries with a null
 * value are left out of the event. The Snowplow SDK keeps one tracker per process (the first one
 * built), so every tracker of this package sends through it.
 */
open class SnowPlowKafkaTracker @Inject constructor(
    private val preferenceHelper: IPreferenceHelper
) {

    open fun track(schema: Schema, data: Map<String, Any?>) {
        val payload: Map<String, Any> = buildMap {
            data.forEach { (key, value) -> if (value != null) put(key, value) }
        }
        val event = SelfDescribing.builder()
            .eventData(SelfDescribingJson(schema.mapSchema(), payload))
            .build()
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberLogin()).track(event)
    }

    private fun memberLogin(): String? = try {
        preferenceHelper.memberInfo?.memberLogin
    } catch (e: Exception) {
        null
    }
}

/** [SnowPlowKafkaTracker.track] under the parameter names some callers use. */
fun SnowPlowKafkaTracker.track(schemaTag: Schema, values: Map<String, Any?>) =
    track(schema = schemaTag, data = values)
