/*
 * Converts a network search model to a domain Search by copying its scalar fields and converting
 * each facet list through toFacet.
 */
package app.refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.Search
import com.zalvara.kmm.engagement.refine.data.repository.network.model.SearchNetworkModel

/**
 * Each facet list keeps its map key, and that key is looked up in refineClusterLabel to label its
 * facets; the label map itself is passed on unchanged.
 */
fun SearchNetworkModel.toSearch() =
    Search(
        searchType = searchType,
        sort = sort,
        preferredSelection = preferredSelection,
        facets = this.facets
            .mapValues {
                (key, facets) ->
                facets.map { it.toFacet(key, this@toSearch.refineClusterLabel) }
            },
        refineClusterLabel,
        refineClusterLabelOrder
    )
