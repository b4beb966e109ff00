/*
 * Wraps the mobile-number submission result, which arrives under the JSON key data.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SubmitMobileNoNetworkResponse(
    @SerialName("data") val data: SubmitMobileNoResponse,
)
