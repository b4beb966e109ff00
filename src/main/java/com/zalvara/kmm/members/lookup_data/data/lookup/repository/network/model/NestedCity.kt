/*
 * Decodes a city entry that also carries its district, mapping snake_case JSON keys to camelCase
 * properties through SerialName.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four keys are required because none of the fields has a default.
 */
@Serializable
data class NestedCity(
    @SerialName("district")
    val districtId: String,

    @SerialName("district_display")
    val districtDisplay: String,

    @SerialName("city_label")
    val cityLabel: String,

    @SerialName("city_display")
    val cityDisplay: String
)
