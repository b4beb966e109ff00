/*
 * Carries one stop-page flag, decoded from improve_family_details.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The flag is required, so decoding fails if the key is absent.
 */
@Serializable
data class StopPageNetworkModel (
  @SerialName("improve_family_details") val improveFamilyDetails: Boolean,
)
