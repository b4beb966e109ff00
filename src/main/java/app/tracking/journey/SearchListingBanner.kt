/*
 * Tags search result listings for the search_by_criteria profile type, reading the search type
 * from the metadata extras that create stores.
 */
package app.tracking.journey

import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.IAdvanceSearch
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class SearchListingBanner @javax.inject.Inject constructor() : BannerHandler() {
    private fun buildSearchListingKey(): String {
        return buildString {
            // Compares the "search_type" extra with the text of ADVANCED or BASIC. Any other
            // value, or no extras, leaves the key empty, so an empty existing event source stays
            // empty.
            when (metaData.extras?.get("search_type")) {
                IAdvanceSearch.SearchType.ADVANCED.toString() -> append("searchresults-advanced")
                IAdvanceSearch.SearchType.BASIC.toString() -> append("searchresults-basic")
            }
        }
    }

    override val trackingKey: String get() = buildSearchListingKey()
    override val bannerName: String = "app_searchlisting_banner"
    override val pageType: String = "searchresult"
    override val platform: String = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean =
        metaData.profileType == ProfileTypeConstants.search_by_criteria
}
