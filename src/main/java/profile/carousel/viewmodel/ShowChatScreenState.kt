/*
 * Event carrying the parameter map for opening the chat screen.
 */
package profile.carousel.viewmodel

internal data class ShowChatScreenState(val data: Map<String, Any>) : ChatScreenState()
