/*
 * Decodes a district entry, reading its id from JSON key district and its display text from
 * district_display.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys must be present.
 */
@Serializable
data class NestedDistrict(
    @SerialName("district")
    val districtId: String,

    @SerialName("district_display")
    val districtDisplay: String
)
