/*
 * Screen signals that start, or refresh and restart, event status collection.
 */
package fenterio.eventcard.viewmodel

sealed class ScreenTrigger {
    data object Start: ScreenTrigger()
    data object Refresh: ScreenTrigger()
}
