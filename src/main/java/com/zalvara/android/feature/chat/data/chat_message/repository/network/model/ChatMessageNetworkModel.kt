package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * One chat message as the chat API sends it (also the last message of a profile in a list). The
 * times are server-zone seconds until the repositories convert them to milliseconds; 0 means unset.
 */
data class ChatMessageNetworkModel(
    @SerializedName("message_id")
    val messageId: String = "",
    @SerializedName("comet_message_id")
    val cometMessageId: Int? = null,
    val from: String = "",
    val to: String = "",
    @SerializedName("message_text")
    val messageText: String = "",
    @SerializedName("meeting_duration")
    val meetingDuration: String = "",
    @SerializedName("meeting_status")
    val meetingStatus: String = "",
    val type: String = "",
    @SerializedName("action_time")
    val actionTime: Long = 0L,
    @SerializedName("deleted_time")
    val deletedTime: Long = 0L,
    @SerializedName("delivered_time")
    val deliveredTime: Long = 0L,
    @SerializedName("read_time")
    val readTime: Long = 0L,
    @SerializedName("sent_time")
    val sentTime: Long = 0L,
)
