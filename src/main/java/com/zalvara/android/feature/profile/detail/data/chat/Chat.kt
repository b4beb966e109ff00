/*
 * Groups three unread counters with message-hiding flags and a display name.
 */
package com.zalvara.android.feature.profile.detail.data.chat

data class Chat(
    val hideMessage: Boolean,
    val unreadChatCount: Int,
    val unreadMessagesCount: Int,
    val unreadVideoCallCount: Int,
    val displayNameChat: String?,
    val hideMessageInWindow: Boolean? = null,
    val receiverFilteredOut: Boolean? = null,
)
