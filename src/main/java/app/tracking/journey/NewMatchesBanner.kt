/*
 * Tags unviewed new-matches listings: it handles only recently_joined profiles on the listing
 * screen, and its tracking key stays fixed whatever tab is given.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class NewMatchesBanner @javax.inject.Inject constructor() : BannerHandler() {

    override val bannerName = "app_new_matches_banner"
    override val trackingKey = "matches-new_matches_unviewed"
    override val pageType = "searchresult"
    override val platform = "mobile_profile"


    override fun canHandle(metaData: PrinoVanMetaData): Boolean =
        metaData.profileType == ProfileTypeConstants.recently_joined && metaData.screenID == SCREEN.LISTING
}
