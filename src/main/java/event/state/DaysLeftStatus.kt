/*
 * Whole days left before an event, or Unavailable when no count applies.
 */
package event.state

sealed class DaysLeftStatus {
    data class DaysLeft(val days: Int) : DaysLeftStatus()
    object Unavailable : DaysLeftStatus()
}
