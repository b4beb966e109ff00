/*
 * Makes chat.ChatMessageRequest available under the message package name.
 */
package message

typealias ChatMessageRequest = chat.ChatMessageRequest
