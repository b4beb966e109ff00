/*
 * Tags reverse-match listings for the reverse_viewed and reverse_unviewed profile types. It builds
 * a tracking key from the tab and profile type kept by canHandle and the screen kept by create.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class ReverseBanner @javax.inject.Inject constructor() : BannerHandler() {
    private var tab: TAB? = null
    private var handledProfileType: ProfileTypeConstants? = null

    /**
     * No underscore follows the tab here; the underscore before "two_way_matches" appears only
     * when a profile type was seen, so a null tab gives a key starting with "_".
     */
    private fun buildReverseKey(): String {
        return buildString {
            tab?.let {
                append(it.value)
            }
            if (handledProfileType != null) {
                append("_")
                append("two_way")
                append("_")
                append("matches")
            }
            screen?.let {
                append("_")
                append(it.value)
            }

            append("_")
            // Picks the suffix by a substring test on the profile type's text form; a null type
            // becomes "null", which yields "viewed".
            if (handledProfileType.toString().contains("unviewed")) {
                append("unviewed")
            } else {
                append("viewed")
            }
        }
    }

    override val bannerName = "app_reverse_banner"
    override val pageType = "searchresult"
    override val platform = "mobile_profile"
    override val trackingKey: String
        get() = buildReverseKey()

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        this.handledProfileType = metaData.profileType
        this.tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.reverse_viewed || metaData.profileType == ProfileTypeConstants.reverse_unviewed
    }
}
