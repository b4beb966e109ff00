/*
 * Wraps one Search alone; unlike UpdateRefineResponse it carries no Paginator.
 */
package com.zalvara.kmm.engagement.refine.data.repository.model

data class GetRefineResponse(
    val search: Search
)
