/*
 * Sealed root for the chat screen's events. MessageState extends it.
 */
package app.chat.viewmodel

sealed class ActiveChatState{
}
