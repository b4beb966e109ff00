/*
 * This is the top-level decoded response, and data wraps the origin through
 * FamilyDetailResponseData.
 */
package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FamilyDetailResponseModel(
    val data: FamilyDetailResponseData?
)
