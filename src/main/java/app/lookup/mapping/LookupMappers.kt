package app.lookup.mapping

import chat.ChatMessage
import chat.ChatMessageRequest

/**
 * Builds a request from this message; the eighth argument is always left null.
 */
fun ChatMessage.toSummary(): ChatMessageRequest {
    // Arguments are positional and must follow the constructor's parameter order; the null sits
    // between readAt and updatedAt.
    return ChatMessageRequest(
        this.messageId,
        this.senderId,
        this.receiverId,
        this.text,
        this.createdAt,
        this.deliveredAt,
        this.readAt,
        null,
        this.updatedAt,
    )
}
