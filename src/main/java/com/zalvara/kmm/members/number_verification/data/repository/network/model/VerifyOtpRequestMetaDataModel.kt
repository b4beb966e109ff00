/*
 * Serializable metadata with tpe and oscode; property names double as JSON keys.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpRequestMetaDataModel(
    val tpe:VerifyOtpRequestMetadataTpeModel,
    val oscode:String
)
