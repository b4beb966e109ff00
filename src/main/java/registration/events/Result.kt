/*
 * Closed set of two outcomes: accepted or rejected.
 */
package registration.events

sealed class Result {
    object Accepted : Result()
    object Rejected : Result()
}
