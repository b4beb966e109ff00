/*
 * Re-exports the chat model's ChatMessage under this package.
 */
package app.message

typealias ChatMessage = app.chat.model.ChatMessage
