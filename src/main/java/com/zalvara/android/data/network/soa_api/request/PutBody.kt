/*
 * Request body for a relationship update; the message key is named explicitly.
 */
package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

data class PutBody(
    val data: RelationshipPutData,
    val metadata: MetaData,
    @SerializedName("message")
    val message: Message
)
