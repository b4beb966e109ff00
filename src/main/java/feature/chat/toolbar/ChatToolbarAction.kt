/*
 * Declares the action type that the chat toolbar view model is parameterised with; no subclasses
 * are declared here.
 */
package feature.chat.toolbar

sealed class ChatToolbarAction
