/*
 * Contract for tracking named events with optional string attributes and a force flag, and for
 * opening URLs.
 */
package app.profile.tracking

interface TrackingCallback {

    fun trackEvent(eventName : String, eventObject : Map<String,String>?,forceTracking: Boolean, trackingActionName : String)
    fun openUrl(url : String)

}
