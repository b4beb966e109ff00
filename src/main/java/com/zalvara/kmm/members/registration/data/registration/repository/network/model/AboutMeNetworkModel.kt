/*
 * Serializes a single free-text about-me value under the JSON key about_me.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the key is absent, decoding yields an empty string.
 */
@Serializable
data class AboutMeNetworkModel(
    @SerialName("about_me") val aboutMe: String = ""
)
