/*
 * Wraps the refine response, whose whole payload sits under the top-level JSON key search.
 */
package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRefineResponseNetworkModel(
    @SerialName("search")
    val searchNetworkModel: SearchNetworkModel
)
