/*
 * Serializable request data holding a pin, verified number and final status; two properties map to
 * snake_case JSON keys.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpRequestDataModel(
    val pin:String,
    @SerialName("verified_number")
    val verifiedNumber:String,
    @SerialName("final_status")
    val finalStatus:String
)
