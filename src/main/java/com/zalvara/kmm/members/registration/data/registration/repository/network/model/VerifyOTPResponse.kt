/*
 * Serializable OTP verification result in which neither id nor verified has a default, so decoding
 * needs both keys.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOTPResponse(
    val id: String,
    val verified: Boolean
)
