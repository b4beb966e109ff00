/*
 * Pairs the optional origin and family sections decoded from one serialized payload.
 */
package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FamilyDetailsNetworkModel(
    val origin: OriginNetworkModel?,
    val family: FamilyNetworkModel?,
)
