package member.api

/** The members API's refine calls of a search; each answers the response body. */
interface MemberApi {

    /** The refine groups of the search [searchKey]. */
    fun getRefine(searchKey: String, evtRef: String): Result<String>

    /** Picks [options] (their values) in the group [facetKey] of the search [searchKey]. */
    fun updateRefine(searchKey: String, evtRef: String, facetKey: String, options: List<String>): Result<String>
}
