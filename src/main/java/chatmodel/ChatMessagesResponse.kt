package chatmodel

/** One page of the chat messages with a member, and where the next page starts. */
data class ChatMessagesResponse(
    val messages: List<ChatMessage>,
    val cutOff: String?,
    val hasMore: Boolean?,
    val unreadCount: Int?,
    val hideMessageInWindow: Boolean?
)
