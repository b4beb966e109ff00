/*
 * Carries the paging state of a refine response, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginatorNetworkModel(
    val engine: String,
    val key: String,
    val page: Int,
    @SerialName("limit_per_page")
    val limitPerPage: Int,
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("next_element_count")
    val nextElementCount: Int
)
