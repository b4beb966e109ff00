/*
 * Serializable phone payload whose SerialName keys map snake_case JSON fields, while mobile keeps
 * its own name and only mobStd defaults to an empty string.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    @SerialName("mob_isd") var mobIsd: String? = null,
    @SerialName("mob_std") var mobStd: String? = "", var mobile: String? = null,
    @SerialName("mobile_country") var mobileCountry: String? = null
)
