package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.base.GenericData

/** The answer to a draft-message request: {"messages": {"data": {"default": ...}}}. */
data class DraftMessageResponseData(
    @SerializedName("messages") val messages: GenericData<DraftMsgData>? = null,
)
