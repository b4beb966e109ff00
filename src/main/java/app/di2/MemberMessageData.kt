package app.di2

/**
 * Adds message text, message type and meet status, all plain strings, to the chat list state.
 */
interface MemberMessageData : ProfileChatListState {
    fun getMessageType(): String
    fun getMeetStatus(): String
    fun getMessage(): String
    fun getTimestamp(): Long
    fun isTyping(): Boolean
}
