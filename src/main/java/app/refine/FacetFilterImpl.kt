/*
 * Keeps facets whose displayValue contains the search key, ignoring case, and reports itself as
 * filtering until reset is called.
 */
package app.refine

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

class FacetFilterImpl : FacetFilter {

    private var filtering: Boolean = false

    override fun isFiltering(): Boolean {
        return filtering
    }

    /**
     * Every call sets filtering to true, however many facets match, and the input order is kept.
     * For example, key "ny" on [New York, Boston, Albany] returns [New York, Albany].
     */
    override fun filterFacets(searchKey: String, unfilteredFacets: List<Facet>): List<Facet> {
        setFiltering(true)
        val filfilteredFacets: ArrayList<Facet> = arrayListOf()
        for (item in unfilteredFacets){
            if(item.displayValue.contains(searchKey, true)){
                filfilteredFacets.add(item)
            }
        }
        return filfilteredFacets
    }

    override fun reset() {
        setFiltering(false)
    }



    fun setFiltering(filtering: Boolean) {
        this.filtering = filtering
    }
}
