/*
 * Top-level response body that pairs a search block with a paginator block, each decoded into its
 * own model.
 */
package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required because neither property has a default.
 */
@Serializable
data class UpdateRefineResponseNetworkModel(
    @SerialName(value = "search")
    val searchNetworkModel: SearchNetworkModel,
    @SerialName(value = "paginator")
    val paginatorNetworkModel: PaginatorNetworkModel,
)
