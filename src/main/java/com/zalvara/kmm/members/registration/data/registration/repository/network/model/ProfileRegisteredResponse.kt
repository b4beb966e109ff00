/*
 * Decodes a registration reply that holds an access token and, nested under data and then account,
 * the member's login string.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a reply missing any of these keys fails to decode.
 */
@Serializable
data class ProfileRegisteredResponse(
    val data:ProfileData,
    @SerialName("access_token")
    val accessToken:String,


){
    @Serializable
    data class ProfileData(
        val account:Account
    )

    @Serializable
    data class Account(
        val memberlogin:String
    )
}
