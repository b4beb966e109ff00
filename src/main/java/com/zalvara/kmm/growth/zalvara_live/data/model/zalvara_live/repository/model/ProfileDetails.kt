/*
 * Serializable profile record with identity and descriptive text fields plus an integer age.
 */
package com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model

import kotlinx.serialization.Serializable

/**
 * Only height may be absent from decoded input, and it then defaults to null; every other field is
 * required.
 */
@Serializable
data class ProfileDetails(
    val id : String,
    val displayName: String,
    val image: String,
    val gender: String,
    val age: Int,
    val height: String? = null,
    val profession: String,
    val caste: String,
    val location: String,
)
