/*
 * Contract for text-filtering a Facet list while remembering whether filtering is currently
 * active.
 */
package app.refine

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

interface FacetFilter {
    fun isFiltering(): Boolean

    fun filterFacets(searchKey: String, unfilteredFacets: List<Facet>): List<Facet>

    fun reset()
}
