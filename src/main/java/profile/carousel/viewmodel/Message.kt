/*
 * Event carrying a resource's error message, which may be null.
 */
package profile.carousel.viewmodel

data class Message(val message: String?) : ChatScreenState()
