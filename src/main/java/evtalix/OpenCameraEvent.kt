/*
 * Singleton navigation event that the view model posts when handling Close.
 */
package evtalix

object OpenCameraEvent : NavigationEvent()
