/*
 * Decodes a JSON status payload with kotlinx.serialization into three required String properties.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ROG flag arrives as text, not a Boolean.
 */
@Serializable
data class ROGStatusNetworkModel(
    @SerialName("is_rog") val isROG: String,
    @SerialName("next_page") val nextPage: String,
    val status: String
)
