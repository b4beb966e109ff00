/*
 * Decodes one education stream from JSON, mapping the "fullform" key to fullForm.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EducationStream(
    @SerialName("id") val id: String,
    @SerialName("text") val text: String,
    @SerialName("fullform") val fullForm: String
)
