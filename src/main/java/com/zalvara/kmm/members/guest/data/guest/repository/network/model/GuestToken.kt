/*
 * Holds a single access token, read from the JSON field named access_token rather than the
 * property name.
 */
package com.zalvara.kmm.members.guest.data.guest.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuestToken(
    @SerialName("access_token")
    val accessToken: String
)
