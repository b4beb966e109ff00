package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The chat API's page of messages with one member: the messages, the cut-off the next page starts
 * from (absent on the last page), whether the chat window hides the messages, how many are unread,
 * and what the chat knows of the member.
 */
data class ChatMessageResponseModel(
    val messages: List<ChatMessageNetworkModel> = emptyList(),
    @SerializedName("cut_off_criteria")
    val cutOffCriteria: String? = null,
    @SerializedName("hide_message")
    val hideMessage: Boolean? = null,
    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int? = null,
    @SerializedName("chat_info")
    val chatInfo: ChatInfo? = null
) {
    /** Whether the member chats through the CometChat service. */
    data class ChatInfo(
        @SerializedName("is_comet_chat_user")
        val isCometChatUser: Boolean? = null
    )
}
