/*
 * Holds the search section of a refine response as a kotlinx serialization model, mapping
 * snake_case JSON keys onto Kotlin properties through SerialName.
 */
package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only preferred_selection may be absent or null, since it alone has a default; any other missing
 * key makes decoding fail.
 */
@Serializable
data class SearchNetworkModel(

    @SerialName(value = "search_type")
    val searchType: String,

    val sort: String,

    @SerialName(value = "preferred_selection")
    val preferredSelection: String? = null,

    val facets: Map<String, List<FacetNetworkModel>>,

    @SerialName(value = "refine_cluster_label")
    val refineClusterLabel: Map<String, String>,

    @SerialName(value = "refine_cluster_label_order")
    val refineClusterLabelOrder: List<String>,
)
