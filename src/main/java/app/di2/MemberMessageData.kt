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

/** The same values under the property names the call-row binder reads. */
val MemberMessageData.messageType: String get() = getMessageType()
val MemberMessageData.meetStatus: String get() = getMeetStatus()
val MemberMessageData.message: String get() = getMessage()
val MemberMessageData.name: String get() = getFullName()
