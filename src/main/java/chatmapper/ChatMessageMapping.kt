package chatmapper

import app.chat.model.ChatMessage
import chat.ChatMessageRequest

/** The stored form of a message being sent: not yet sent, delivered or read unless the request says so. */
fun ChatMessageRequest.mapToChatMessageModel(): ChatMessage =
    ChatMessage(messageId, 0, senderId, recipientId, text, createdAt, deliveredAt, 0, readAt, null)
