/*
 * Pairs a Search with its Paginator; both are required and non-null.
 */
package com.zalvara.kmm.engagement.refine.data.repository.model

data class UpdateRefineResponse(
    val search: Search,
    val paginator: Paginator
)
