/*
 * Lets this package refer to app.chat.model.ChatMessage by its short name.
 */
package chat

typealias ChatMessage = app.chat.model.ChatMessage
