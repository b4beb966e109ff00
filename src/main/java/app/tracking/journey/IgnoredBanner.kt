/*
 * Tags ignored-profile listings; canHandle records the tab, create records the screen, and the
 * tracking key joins them around "ignored_profile".
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class IgnoredBanner @javax.inject.Inject constructor() : BannerHandler() {
    private var tab: TAB? = null

    /**
     * The tab comes first with an underscore, then the fixed part, then an underscore and the
     * screen; with neither set the key is just "ignored_profile".
     */
    private fun buildIgnoredKey(): String {
        return buildString {
            tab?.let {
                append(it.value)
                append("_")
            }
            append("ignored_profile")
            screen?.let {
                append("_")
                append(it.value)
            }
        }
    }

    override val bannerName = "app_ignored_banner"
    override val pageType = "searchresult"
    override val platform = "mobile_profile"
    override val trackingKey: String get() = buildIgnoredKey()

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        this.tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.ignored

    }
}
