/*
 * Singleton navigation event that the view model posts when handling Back.
 */
package evtalix

object OpenGalleryEvent : NavigationEvent()
