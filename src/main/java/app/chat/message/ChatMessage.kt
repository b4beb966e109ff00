/*
 * Lets code in this package use app.chat.model.ChatMessage by its short name.
 */
package app.chat.message

typealias ChatMessage = app.chat.model.ChatMessage
