package chat

/** A chat message as the lookups' mappers read it: its id, its sender and receiver, its text and times. */
data class ChatMessage(
    val messageId: String,
    val senderId: String,
    val receiverId: String,
    val text: String,
    val createdAt: Long,
    val deliveredAt: Long?,
    val readAt: Long?,
    val updatedAt: Long?,
)
