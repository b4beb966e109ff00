/*
 * The chat model package's name for app.chat.model.ChatMessage, shared by its responses.
 */
package chatmodel

typealias ChatMessage = app.chat.model.ChatMessage
