/*
 * Singleton navigation event that the view model posts when handling Retry.
 */
package evtalix

object NavigateBackEvent : NavigationEvent()
