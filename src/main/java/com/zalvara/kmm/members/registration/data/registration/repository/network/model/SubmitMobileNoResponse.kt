/*
 * Decodes a mobile-number submission result: id, message, and the JSON sent flag exposed as
 * isSent.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SubmitMobileNoResponse(
    @SerialName("id") val id: String,
    @SerialName("sent") val isSent: Boolean,
    @SerialName("message") val message: String
)
