/*
 * Serializable generic country record: name and id come from snake_case keys, and states is a list
 * of T.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The caller chooses T, and a serializer for T must be supplied wherever this type is decoded.
 */
@Serializable
data class BaseLocationState<T>(
    @SerialName("country_name")
    val countryName: String,
    @SerialName("country_id")
    val countryId: String,
    val states: List<T>)
