/*
 * Decodes a JSON object whose native_place key fills the nullable nativePlace string.
 */
package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OriginNetworkModel(
    @SerialName(value = "native_place") val nativePlace: String?
)
