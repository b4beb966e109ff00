/*
 * Gson model for a personalized message, which defaults to empty.
 */
package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("personalized_message")
    val personalized_message: String = ""
)
