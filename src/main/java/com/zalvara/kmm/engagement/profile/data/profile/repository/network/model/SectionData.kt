/*
 * Serializable section record whose five fields are all nullable, so each may decode as null.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SectionData(

    val match: Boolean?,
    val title: String?,
    val type: String?,
    val value: String?,
    val icon: String?,
)
