/*
 * Helpers that read tracking event maps: the event type, the cache flag, and a copy of the map
 * with every value as a string.
 */
package app.tracking8

import com.zalvara.android.tracking.TrackableEvent

fun Map<String, Any?>.toTrackableEvent(): TrackableEvent {
    return try {
        val value = this["event_type"]
        // A missing key gives UNKNOWN, and an unrecognised name makes valueOf throw, which the
        // catch also turns into UNKNOWN.
        when (value) {
            is TrackableEvent -> value
            is String -> TrackableEvent.valueOf(value)
            else -> TrackableEvent.UNKNOWN
        }
    } catch (e: Exception) {
        TrackableEvent.UNKNOWN
    }
}

fun Map<String, Any?>.isCacheEnabled(): Boolean {
    return "true" == this["cache"] || true == this["cache"]
}

fun Map<String, Any?>.toStringValues(): Map<String, String> {
    return entries.associate { (key, value) -> key to (value?.toString() ?: "") }
}
