package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

/**
 * One request from [source] to many members at once ([connectionTo]); [key] names the result page
 * the members were picked from, when there is one.
 */
data class RelationshipPostMultipleData(
    @SerializedName("is_reverse")
    val isReverse: Boolean,
    @SerializedName("send_to")
    val sendTo: List<String> = emptyList(),
    @SerializedName("source")
    val source: String,
    @SerializedName("request_type")
    val requestType: RequestType,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("connection_to")
    val connectionTo: List<String>
)
