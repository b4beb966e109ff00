/*
 * Holds the optional origin section of a family detail response.
 */
package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FamilyDetailResponseData(
    val origin: OriginNetworkModel?
)
