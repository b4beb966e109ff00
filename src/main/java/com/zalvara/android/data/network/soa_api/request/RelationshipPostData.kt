package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

/**
 * The data of a new request (connect, photo ...) from the member [from] to the member [to]:
 * {"type", "from", "to"} as the requests API reads them. [isSuper] marks a super connect and [key]
 * names the result page the member was picked from; both are left out when null.
 */
data class RelationshipPostData(
    override val is_draft: Boolean,
    @SerializedName("to")
    val to: String,
    @SerializedName("from")
    val from: String?,
    @SerializedName("is_super")
    val isSuper: Boolean? = null,
    @SerializedName("type")
    val type: RequestType,
    @SerializedName("key")
    val key: String? = null
) : RelationshipData(is_draft)
