package refinescreen

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants

/** What the refine screen shows: its groups of options (facets by group key). */
sealed class RefineScreenState {
    object Idle : RefineScreenState()
    object Loading : RefineScreenState()
    data class Success(val facets: Map<String, List<Facet>>) : RefineScreenState()
    /** The search was refined: new groups, and the paginator of the refined results. */
    data class Updated(val facets: Map<String, List<Facet>>, val paginator: Paginator) : RefineScreenState()
}

/** Where the refine screen goes next. */
sealed class RefineScreenEvent {
    object Clear : RefineScreenEvent()
    object Reset : RefineScreenEvent()
    data class SingleSelect(val facets: Pair<String, List<Facet>>) : RefineScreenEvent()
    data class MultiSelect(val facets: Pair<String, List<Facet>>) : RefineScreenEvent()
}

/** What the refine screens ask of it. */
sealed class RefineScreenIntent {
    /** Load the groups of the search with that key (evtRef: where the search came from). */
    data class Init(val evtRef: String, val searchKey: String) : RefineScreenIntent()

    /** Refine the search: the options picked in one group. */
    data class ApplyFacets(
        val searchKey: String,
        val evtRef: String,
        val facetKey: String,
        val refinedOptions: List<Facet>
    ) : RefineScreenIntent()

    /** The refined results are in: show their groups. */
    data class ShowResults(
        val profileType: ProfileTypeConstants,
        val facets: Map<String, List<Facet>>,
        val paginator: Paginator
    ) : RefineScreenIntent()

    /** Done refining: back to the listing of that type. */
    data class Submit(val profileType: ProfileTypeConstants) : RefineScreenIntent()

    /** A group was tapped. */
    data class SelectFacet(val facets: Pair<String, List<Facet>>) : RefineScreenIntent()
}
