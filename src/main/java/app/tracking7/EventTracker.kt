/*
 * Contract for recording a named analytics event together with its trigger.
 */
package app.tracking7

interface EventTracker {
    fun trackEvent(eventName: String, trigger: String)
}
