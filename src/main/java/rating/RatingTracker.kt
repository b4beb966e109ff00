/*
 * Takes rating event parameters for tracking; RatingTrackerImpl forwards them.
 */
package rating

interface RatingTracker {
    fun track(params: Map<String, String>)
}
