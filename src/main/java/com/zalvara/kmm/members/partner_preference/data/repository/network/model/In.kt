/*
 * Reads the string list under a JSON object's required "in" key.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class In (
    @SerialName("in")
    val rulesList: List<String>
    )
