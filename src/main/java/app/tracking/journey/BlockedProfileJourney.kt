package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

/**
 *
 * Key : <matches [ /recommendations ]>_blocked_profile_<grid [ /list ]>
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */
class BlockedProfileJourney : BannerHandler(){

    private val parentPage = "searchresult"
    private val sourcePage = "mobile_profile"

    private fun buildScreenName() : String = buildString {
        tab?.apply {
            append(value)
            append("_")
        }

        append("blocked_profile")
        screen?.apply {
            append("_")
            append(value)
        }
    }

    override fun getTrackingKey() : String = buildScreenName()
    override fun getBannerName(): String = "app_blocked_banner"
    override fun getPageType() : String = parentPage
    override fun getPlatform() : String = sourcePage

    private var tab : TAB? = null

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.blocked
    }
}
