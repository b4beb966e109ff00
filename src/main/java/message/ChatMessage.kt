/*
 * Makes app.chat.model.ChatMessage available as message.ChatMessage.
 */
package message

typealias ChatMessage = app.chat.model.ChatMessage
