/*
 * Screen content held by RefineViewModel: Empty at start, then Reloaded with the facets and
 * paginator from a Reload action.
 */
package refine

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator

sealed class RefineContent {
    object Empty : RefineContent()

    data class Reloaded(
        val facets: Map<String, List<Facet>>,
        val paginator: Paginator
    ) : RefineContent()

}
