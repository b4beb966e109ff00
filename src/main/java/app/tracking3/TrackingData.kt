/*
 * Sealed family of tracking payloads. MelneNexCta carries only an event name, read through
 * getEventName.
 */
package app.tracking3

sealed class TrackingData {

    data class MelneNexCta(private val eventName: String): TrackingData() {

         fun getEventName(): String {
            return eventName
        }

        override fun toString(): String {
            return "MelneNexCtaTrackingData(eventName=$eventName)"
        }
    }

}
