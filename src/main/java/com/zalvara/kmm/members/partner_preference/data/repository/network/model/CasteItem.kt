/*
 * Serializable caste entry paired with its religion; if a JSON field is missing, it decodes as an
 * empty string instead of failing.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CasteItem(
    @SerialName("caste") val caste: String = "",
    @SerialName("religion") val religion: String = ""
)
