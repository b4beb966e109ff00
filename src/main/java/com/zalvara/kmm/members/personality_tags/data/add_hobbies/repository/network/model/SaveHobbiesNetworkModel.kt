/*
 * Data model for a hobbies save response, mapping the nullable "affected_rows" JSON field to
 * affectedRows.
 */
package com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveHobbiesNetworkModel(
    @SerialName("affected_rows")
    val affectedRows: Int?
)
