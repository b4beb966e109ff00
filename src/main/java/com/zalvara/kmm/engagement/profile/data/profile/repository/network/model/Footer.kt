/*
 * Describes one footer action read from JSON with kotlinx.serialization; the SerialName
 * annotations map snake_case keys to the properties, and every field accepts a JSON null.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Footer(
        @SerialName("action_display")
        val actionDisplay : String?,
        @SerialName("action_type")
        val actionType : String?,
        val value : String?,
        @SerialName("action_data")
        val actionData : Map<String , String>?,
        val icon : String?
)
