/*
 * Sealed base type for the one-off events that the recent-chat view model posts.
 */
package app.message

sealed class RecentChatEvent
