/*
 * Holds one country, read from the country_name and country_id JSON keys, with its items of type T
 * split into frequent and other lists.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseLocationStateByFrequency<out T>(
    @SerialName("country_name") val countryName: String,
    @SerialName("country_id") val countryId: String,
    val frequent: List<T>,
    val other: List<T>,
)
