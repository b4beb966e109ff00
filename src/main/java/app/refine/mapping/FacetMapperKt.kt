/*
 * Converts one network facet to a domain Facet and labels it from the label map, falling back to
 * the facet key.
 */
package app.refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.network.model.FacetNetworkModel

fun FacetNetworkModel.toFacet(key: String, labels: Map<String, String>): Facet {
    return Facet(value, displayValue, count, selected, labels[key] ?: key)
}
