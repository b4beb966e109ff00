package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One industry with the occupations under it, as EducationItem holds the streams of a category.
 */
@Serializable
data class IndustryItem(
    @SerialName("category_id") val categoryId: String,
    @SerialName("category_name") val categoryName: String,
    @SerialName("list") val list: List<Occupation>
)
