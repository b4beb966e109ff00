/*
 * Sealed root for the chat screen states and navigation targets.
 */
package app.chat.screen

sealed class ChatScreen
