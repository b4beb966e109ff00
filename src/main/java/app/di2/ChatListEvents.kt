package app.di2

/**
 * Open the chat with the row's member; [data] are the chat screen's extras. [receiverFilteredOut]
 * tells that the member's filters keep the logged-in member's messages out.
 */
data class ChatEvent(
    val data: Map<String, Any?>,
    val receiverFilteredOut: Boolean,
) : ProfileChatListEvent()

/** Open the chat with the row's member when there is nothing unread. */
data class ChatNowEvent(val data: Map<String, Any?>) : ProfileChatListEvent()

/** Start a meet (voice or video call) with the row's member. */
data class StartMeetEvent(val input: ProfileStartMeetInput) : ProfileChatListEvent()
