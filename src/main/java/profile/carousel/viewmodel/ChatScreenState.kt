/*
 * Sealed base for the one-off events the carousel view model posts.
 */
package profile.carousel.viewmodel

sealed class ChatScreenState
