/*
 * Serializable OTP verification request body that nests a required data part and a required
 * metadata part.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpRequestModel(
    val data: VerifyOtpRequestDataModel,
    val metadata: VerifyOtpRequestMetaDataModel
)
