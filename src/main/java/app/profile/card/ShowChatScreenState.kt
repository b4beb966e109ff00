/*
 * UI effect carrying a single map of string keys to arbitrary values.
 */
package app.profile.card

data class ShowChatScreenState(val data : Map<String, Any>) : UiEffect()
