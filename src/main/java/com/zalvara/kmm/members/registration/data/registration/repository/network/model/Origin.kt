/*
 * Serializable origin model; grewup_in has no default, so decoding input that lacks it fails.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Origin(
    val ethnicity: String = "",
    val grewup_in: List<String>,
    val native_place: String = ""
)
