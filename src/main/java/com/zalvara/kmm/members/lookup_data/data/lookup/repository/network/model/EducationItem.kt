/*
 * Decodes one education category from JSON, with its EducationStream entries under the "list" key.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present.
 */
@Serializable
data class EducationItem(
    @SerialName("category_id") val categoryId: String,
    @SerialName("category_name") val categoryName: String,
    @SerialName("list") val list: List<EducationStream>
)
