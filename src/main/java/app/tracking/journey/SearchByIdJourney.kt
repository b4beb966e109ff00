package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject

/**
 * Search by profile id (SearchByIdFragment's profile type), a search result like the criteria
 * search's listing (SearchListingBanner).
 *
 * Key : searchresults-search_by_id
 * Page Type : searchresult
 * Source : mobile_profile
 */
class SearchByIdJourney @Inject constructor() : BannerHandler() {

    override val trackingKey: String = "searchresults-search_by_id"
    override val bannerName: String = "app_searchbyid_banner"
    override val pageType: String = "searchresult"
    override val platform: String = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean =
        metaData.profileType == ProfileTypeConstants.search_by_id
}
