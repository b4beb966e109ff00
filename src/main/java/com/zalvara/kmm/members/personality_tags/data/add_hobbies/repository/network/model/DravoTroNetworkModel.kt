/*
 * Decodes the personality-tags listing as three nested levels: the answer holds categories, and
 * each category holds its tags. Every field has a default, so a missing key decodes as null and
 * readers must check each level.
 */
package com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer of api/list?fieldset=personality_tags: the hobby categories on offer. */
@Serializable
data class DravoTroNetworkModel(
    @SerialName("personality_tags")
    val dravoTro: List<HobbiesCategoryNetworkModel>? = null
)

@Serializable
data class HobbiesCategoryNetworkModel(
    @SerialName("category_id")
    val categoryId: String? = null,
    @SerialName("category")
    val category: String? = null,
    @SerialName("category_display")
    val categoryDisplay: String? = null,
    @SerialName("tags")
    val tags: List<HobbyTagNetworkModel>? = null
)

/**
 * One tag of a category. Like its category, any missing field stays null.
 */
@Serializable
data class HobbyTagNetworkModel(
    @SerialName("tag_id")
    val tagId: String? = null,
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("tag_display")
    val tagDisplay: String? = null
)
