/*
 * Groups display rules by field; each defaults to null, so any may be missing from input.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisplayModeRules(
    @SerialName("marital_status")
    val maritalStatus: In? = null,
    val industry: In? = null,
    val religion: In? = null
)
