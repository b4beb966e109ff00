package chat

/** A chat message's summary as sent on (app.lookup.mapping.toSummary builds it from a ChatMessage). */
data class ChatMessageRequest(
    val messageId: String,
    val senderId: String,
    val receiverId: String,
    val text: String,
    val createdAt: Long,
    val deliveredAt: Long?,
    val readAt: Long?,
    val deletedAt: Long?,
    val updatedAt: Long?,
)
