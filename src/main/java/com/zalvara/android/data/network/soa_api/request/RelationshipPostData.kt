package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

/**
 * One request from [source] to one member ([sendTo]), the single form of
 * RelationshipPostMultipleData; [key] names the result page the member was picked from, when there
 * is one.
 */
data class RelationshipPostData(
    @SerializedName("is_reverse")
    val isReverse: Boolean,
    @SerializedName("send_to")
    val sendTo: String,
    @SerializedName("source")
    val source: String?,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("request_type")
    val requestType: RequestType,
    @SerializedName("connection_to")
    val connectionTo: String? = null
)
