package app.chat.calls

import app.chat.message.ChatMessage

/**
 Input model for mapping chat messages to UI items
 */
data class RequestDTO(
    val list: List<ChatMessage>,
    val memberData: MemberData,
    val profileData: ProfileData,
    val permissionGranted: Boolean
)
