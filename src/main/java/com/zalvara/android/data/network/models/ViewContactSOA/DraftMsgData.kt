package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.SerializedName

/** The draft SMS the server offers for a contact; the text sent is [DraftMsg.preMessageText] + [DraftMsg.messageText]. */
data class DraftMsgData(
    @SerializedName("default")
    val default: DraftMsg? = null
) {
    data class DraftMsg(
        @SerializedName("pre_message_text")
        val preMessageText: String? = null,
        @SerializedName("message_text")
        val messageText: String? = null
    )
}
