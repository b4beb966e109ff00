/*
 * Builds searchresult tracking values for recent visitors. The key joins the remembered tab, the
 * text recent_visitors and the inherited screen. canHandle stores the tab before it checks the
 * profile type, so the key follows the latest call.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

/**
 *
 * Recent Visitors
 *
 * Key : <matches [ /recommendations ]>_recent_visitors_<grid [ /list ]>
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */
class RecentVisitorsJourney @javax.inject.Inject constructor() : BannerHandler(){

    private val parentPage = "searchresult"
    private val sourcePage = "mobile_profile"

    /**
     * Missing parts are dropped along with their underscores. Tab X and screen Y give
     * X_recent_visitors_Y, and no tab with screen Y gives recent_visitors_Y.
     */
    private fun buildScreenName() : String = buildString {
        tab?.apply {
            append(value)
            append("_")
        }

        append("recent_visitors")
        screen?.apply {
            append("_")
            append(value)
        }
    }

    override val trackingKey: String get() = buildScreenName()
    override val bannerName: String get() = "app_recentvisitor_banner"
    override val pageType: String get() = parentPage
    override val platform: String get() = sourcePage

    private var tab : TAB? = null

    /**
     * Accepts recent_visitors on any screen and any tab.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.recent_visitors
    }
}
