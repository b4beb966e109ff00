package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

/**
 * The data of an action on an existing request ({"action": "accept" ...}); which request it acts
 * on goes in the query (type, to, from).
 */
data class RelationshipPutData(
    override val is_draft: Boolean,
    @SerializedName("action")
    val action: String
) : RelationshipData(is_draft)
