package app.chat.model

/** One chat message with a member: who sent it to whom, its text or meet details, and its times. */
data class ChatMessage(
    val messageId: String,
    val cometMessageId: Int,
    val from: String,
    val to: String,
    val messageText: String,
    val meetingDuration: String,
    val meetingStatus: String,
    val type: String,
    val actionTime: Long,
    val deletedTime: Long,
    val deliveredTime: Long?,
    val readTime: Long?,
    val sentTime: Long?,
    val senderName: String? = null
) {
    /**
     * A text message in the chat SDK's and push's terms: the other member's and our ids, its times
     * (0 for a step not reached; received is when the server took it, i.e. sent), the sender's name.
     */
    constructor(
        pid: String,
        cometChatId: Int,
        sender: String,
        receiver: String,
        message: String,
        createdAtMillis: Long,
        deliveredAtMillis: Long,
        receivedAtMillis: Long,
        readAtMillis: Long = 0,
        chatDisplayName: String?
    ) : this(
        pid, cometChatId, sender, receiver, message, "", "", "chat",
        createdAtMillis, 0, deliveredAtMillis, readAtMillis, receivedAtMillis, chatDisplayName
    )

    val message: String get() = messageText
    val timestamp: Long get() = actionTime
    val senderLogin: String get() = from
    val meetStatus: String get() = meetingStatus
    val messageType: String get() = type
    val hiddenFlag: Long get() = deletedTime
    val sender: String get() = from
    val createdTime: Long get() = actionTime
    val callStatus: String get() = meetingStatus
    val duration: String get() = meetingDuration
    val senderId: String get() = from
    val receiverId: String get() = to
    val receiver: String get() = to
    val text: String get() = messageText
    val createdAt: Long get() = actionTime
    val deliveredAt: Long get() = deliveredTime ?: 0
    val readAt: Long get() = readTime ?: 0

    /** When the message last changed: its latest time (written, sent, delivered or read). */
    val updatedAt: Long get() = maxOf(actionTime, sentTime ?: 0, deliveredAt, readAt)
}
