/*
 * Groups facet lists under string keys with cluster labels; only preferredSelection is nullable,
 * defaulting to null.
 */
package com.zalvara.kmm.engagement.refine.data.repository.model

data class Search(
    val searchType: String,
    val sort: String,
    val preferredSelection: String? = null,
    val facets: Map<String, List<Facet>>,
    val refineClusterLabel: Map<String, String>,
    val refineClusterLabelOrder: List<String>
)
