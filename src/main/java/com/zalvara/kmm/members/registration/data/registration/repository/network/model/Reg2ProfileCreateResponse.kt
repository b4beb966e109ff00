/*
 * Decodes a profile-creation reply into data, ROG status and stop-page parts.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * No field has a default, so a reply missing any key fails decoding.
 */
@Serializable
data class Reg2ProfileCreateResponse(
    @SerialName("data") val data: ProfileCreateNetworkModelForReg2,
    @SerialName("rog_status") val rogStatus: ROGStatusNetworkModel,
    @SerialName("stop_page") val stopPage: StopPageNetworkModel,
)
