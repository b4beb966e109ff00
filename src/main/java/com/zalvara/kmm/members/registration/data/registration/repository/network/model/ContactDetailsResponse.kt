/*
 * Wraps a JSON object whose "data" key holds a list of ContactDetailsDataForReg2 entries, decoded
 * with kotlinx.serialization.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactDetailsResponse(
    @SerialName("data") val data: List<ContactDetailsDataForReg2>
)
