/*
 * Tracks matches profiles on the listing and profile screens. The middle part of the key depends
 * on a stored preference, which is read each time trackingKey is requested. A change to that
 * setting therefore shows on the next read without recreating the handler.
 */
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
class PreferredBannerJourney @javax.inject.Inject constructor(private val prefs: IPreferenceHelper) : BannerHandler(){

    private val parentPage = "searchresult"
    private val sourcePage = "mobile_profile"

    /**
     * Builds the matches constant, a hyphen, then most_preferred when isMostPreferredEnabled
     * returns true or preferred otherwise, then _unviewed. The unviewed suffix is fixed and does
     * not depend on the profile's viewed state.
     */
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

    override val trackingKey: String get() = buildScreenName()
    override val bannerName: String get() = "app_preferred_banner"
    override val pageType: String get() = parentPage
    override val platform: String get() = sourcePage

    /**
     * Stacked screens for matches are left to PreferredStackJourney, which adds a stack suffix.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean
            = (metaData.screen == SCREEN.LISTING || metaData.screen == SCREEN.PROFILE)
            && metaData.profileType == ProfileTypeConstants.matches
}
