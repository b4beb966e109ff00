/*
 * Gson error body model; all fields are nullable, and the JSON key message_shortcode fills
 * messageShortcode.
 */
package com.evvitix.helpers.api.network.model

import com.google.gson.annotations.SerializedName

data class ApiErrorNetworkModel(
    val status: Int? = null,
    val message: String? = null,
    @SerializedName("message_shortcode")
    val messageShortcode: String? = null,
    val header: String? = null
)
