/*
 * Carries a profile update body whose single field is serialized under the JSON key trait.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileUpdateAboutMeNetworkModelForReg2x3(
    @SerialName("trait")
    val trait: Trait,

)
