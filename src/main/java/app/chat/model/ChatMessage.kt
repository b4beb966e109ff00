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
    val message: String get() = messageText
    val timestamp: Long get() = actionTime
    val senderLogin: String get() = from
    val meetStatus: String get() = meetingStatus
    val messageType: String get() = type
    val hiddenFlag: Long get() = deletedTime
}
