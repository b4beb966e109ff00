/*
 * Serializable occupation entry that pairs an id with its text.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Occupation(
    val id: String,
    val text: String,
)
