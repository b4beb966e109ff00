/*
 * Contract for sending one tracked event as a map of nullable string values.
 */
package app.tracking11

interface EventTracker {

    fun track(event: Map<String, String?>)
}
