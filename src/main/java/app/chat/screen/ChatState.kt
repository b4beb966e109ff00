/*
 * Chat screen data: send permission, profile text, unread count, error and upgrade flags.
 */
package app.chat.screen

data class ChatState(
    val canSendMessage: Boolean,
    val profileInfo: String,
    val hideListCase: Boolean,
    val unreadMessagesCount: Int,
    val errorMessage: String?,
    val showUpgradeNow: Boolean
) : ProfileInfoState(profileInfo)
