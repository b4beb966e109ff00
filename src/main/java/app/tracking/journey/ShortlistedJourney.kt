package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key page : list-shortlisted_members
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */
class ShortlistedJourney : BannerHandler(){

    private val screenName = "list-shortlisted_members"
    private val sourcePage = "mobile_profile"
    private val parentPage = "searchresult"

    override fun getTrackingKey() : String = screenName
    override fun getBannerName(): String = "shortlisted_banner"
    override fun getPageType() : String = parentPage
    override fun getPlatform() : String = sourcePage

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.LISTING
            && metaData.profileType == ProfileTypeConstants.shortlisted
}
