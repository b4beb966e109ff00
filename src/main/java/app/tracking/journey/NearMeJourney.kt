package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key page : matches-near_me_unviewed
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */
class NearMeJourney : BannerHandler(){

    private val screenName = "matches-near_me_unviewed"
    private val sourcePage = "mobile_profile"
    private val parentPage = "searchresult"

    override fun getTrackingKey() : String = screenName
    override fun getBannerName(): String = "app_near_me_banner"
    override fun getPageType() : String = parentPage
    override fun getPlatform() : String = sourcePage

    override fun canHandle(metaData: PrinoVanMetaData): Boolean
            = metaData.screen == SCREEN.LISTING
            && metaData.profileType == ProfileTypeConstants.near_me
}
