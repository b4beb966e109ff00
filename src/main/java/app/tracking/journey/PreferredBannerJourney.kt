package app.tracking.journey

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key page : matches-{preferred/most_preferred}_unviewed
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */
class PreferredBannerJourney constructor(private val prefs: IPreferenceHelper) : BannerHandler(){

    private val parentPage = "searchresult"
    private val sourcePage = "mobile_profile"

    private fun buildScreenName() : String {
        val bPreferred = prefs.isMostPreferredEnabled()
        return StringBuilder().apply {
            append(ProfileTypeConstants.matches)
            append('-')
            if (bPreferred) append("most_preferred") else append("preferred")
            append('_')
            append("unviewed")
        }.toString()
    }

    override fun getTrackingKey() : String = buildScreenName()
    override fun getBannerName(): String = "app_preferred_banner"
    override fun getPageType() : String = parentPage
    override fun getPlatform() : String = sourcePage

    override fun canHandle(metaData: PrinoVanMetaData): Boolean
            = (metaData.screen == SCREEN.LISTING || metaData.screen == SCREEN.PROFILE)
            && metaData.profileType == ProfileTypeConstants.matches
}
