/*
 * Pairs contact details with a profile id for serialization.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The profileId property uses the serial name profileid.
 */
@Serializable
data class ContactDetailsDataForReg2(
    val details: ContactDetailsForReg2,
    @SerialName("profileid") val profileId: String
)
