/*
 * Outcomes of facet filtering: a filtered facet list, a reset, or a cancellation that carries
 * facets.
 */
package app.refine2

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

sealed class FacetAction {
    data class FacetsFiltered(val filteredFacets: List<Facet>) : FacetAction()
    object FacetReset : FacetAction()
    data class FacetFilterCancelled(val facets: List<Facet>) : FacetAction()
}
