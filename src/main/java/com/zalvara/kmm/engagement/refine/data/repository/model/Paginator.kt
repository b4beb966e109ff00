/*
 * Immutable paging counters, stored exactly as given with no range checks.
 */
package com.zalvara.kmm.engagement.refine.data.repository.model

data class Paginator(
    val engine: String,
    val key: String,
    val page: Int,
    val limitPerPage: Int,
    val totalCount: Int,
    val nextElementCount: Int
)
