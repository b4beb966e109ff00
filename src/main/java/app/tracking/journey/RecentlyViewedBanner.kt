/*
 * Tags recently viewed listings, handling only the recently_viewed profile type. The tracking key
 * is built on demand from the tab kept by canHandle and the screen kept by create.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class RecentlyViewedBanner @javax.inject.Inject constructor() : BannerHandler() {

    private var tab: TAB? = null

    /**
     * With tab and screen both set the key reads "<tab>_recently_viewed_<screen>"; a missing part
     * drops its underscore too.
     */
    private fun buildRecentlyViewedKey(): String {
        return buildString {
            tab?.let {
                append(it.value)
                append("_")
            }
            append("recently_viewed")
            screen?.let {
                append("_")
                append(it.value)
            }
        }
    }

    override val bannerName = "app_recently_viewed_banner"
    override val pageType = "searchresult"
    override val platform = "mobile_profile"
    override val trackingKey: String
        get() = buildRecentlyViewedKey()

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        this.tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.recently_viewed
    }
}
