package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A member's contact details as the contact API gives them for the second registration page: the
 * page reads only whether a mobile number is on file.
 */
@Serializable
data class ContactDetailsForReg2(
    val mobile: String? = null
)
