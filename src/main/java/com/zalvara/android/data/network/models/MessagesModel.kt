package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * One meet (call) message of a profile's call log: its status (a ZalvaraMeetStatusEnum value),
 * the call's length in seconds, when it was sent ("yyyyMMddkkmmss"), why a call ended unanswered,
 * and the message type that tells the call type.
 */
data class MessagesModel(
    @SerializedName("meet_status")
    var meetStatus: String? = null,
    @SerializedName("meet_duration")
    var meetDuration: String? = null,
    @SerializedName("sent_time")
    var sentTime: String = "",
    @SerializedName("call_reason")
    var callReason: String? = null,
    @SerializedName("message_type")
    var messageType: String? = null
)
