/*
 * Holds four required location strings, decoded by kotlinx.serialization, with the property names,
 * including residency_status, used as the JSON keys.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val country: String,
    val district: String,
    val residency_status: String,
    val state: String,
)
