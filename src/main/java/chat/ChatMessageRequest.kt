package chat

/**
 * A chat message the member sends: its client id, sender and recipient, text and times, and the
 * chat code ([source]) it goes out with, if any.
 */
data class ChatMessageRequest(
    val messageId: String,
    val senderId: String,
    val recipientId: String,
    val text: String,
    val createdAt: Long,
    val deliveredAt: Long = 0,
    val readAt: Long = 0,
    val source: String? = null,
    val updatedAt: Long = 0,
) {
    /** A new message of the chat window, written now. */
    constructor(clientMessageId: String, memloginId: String, profileId: String, text: String, timestamp: Long) :
        this(clientMessageId, memloginId, profileId, text, timestamp, 0)

    val receiverId: String get() = recipientId
    val userId: String get() = recipientId
    val messageText: String get() = text
    val timestamp: Long get() = createdAt
    val chatCode: String? get() = source
}
