/*
 * Serializable wrapper whose required data field holds the OTP verification result.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOTPNetworkResponse(
    val data: VerifyOTPResponse,
)
