/*
 * Holds one family-details record decoded from JSON with kotlinx.serialization; SerialName maps
 * snake_case keys onto camelCase properties, while brothers, sisters and affluence keep their own
 * names.
 */
package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable without a default, so a JSON null decodes to null, but an absent key
 * fails decoding by default.
 */
@Serializable
data class FamilyNetworkModel (
    val brothers: String?,
    val sisters: String?,
    val affluence: Int?,
    @SerialName(value = "father_profession") val fatherProfession: String?,
    @SerialName(value = "mother_profession") val motherProfession: String?,
    @SerialName(value = "native_district") val nativeDistrict: String?,
    @SerialName(value = "native_place_id") val nativePlaceId: String?,
    @SerialName(value = "native_state") val nativeState: String?,
    @SerialName(value = "native_lat") val nativeLat: String?,
    @SerialName(value = "native_country") val nativeCountry: String?,
    @SerialName(value = "native_city") val nativeCity: String?,
    @SerialName(value = "native_long") val nativeLong: String?,
    @SerialName(value = "native_locality") val nativeLocality: String?
)
