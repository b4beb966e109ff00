package com.zalvara.kmm.members.registration_case_b.data.registration.repository.network.model

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import kotlinx.serialization.Serializable

/** The answer to an about-me update of a created profile (PATCH api/profiles/{memberlogin}): what was saved. */
@Serializable
data class Reg2ProfileCreatedProfileUpdateResponse(
    val data: ProfileUpdateAboutMeNetworkModelForReg2x3? = null,
)
