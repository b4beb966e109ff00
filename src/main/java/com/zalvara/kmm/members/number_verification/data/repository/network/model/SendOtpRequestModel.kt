/*
 * Serializable request body holding optional data and metadata, both null by default.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SendOtpRequestModel(
    var data:Data?=null,
    var metadata:Metadata?=null
)
