/*
 * Returns fixed profile-page tracking values: PROFILE as both key and page type, banner
 * app_newmatches_profile and platform mobile_profile.
 */
package app.tracking.journey

import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * New Matches
 *
 * Key page : profile
 * Page Type : profile
 * Source : mobile_profile
 *
 */

class ProfileJourney @javax.inject.Inject constructor() : BannerHandler(){

    companion object{
        /* Constants */
        const val PROFILE = "profile"
    }

    private val screenName = PROFILE
    private val parentPage = PROFILE
    private val sourcePage = "mobile_profile"

    override val trackingKey: String get() = screenName
    override val bannerName: String get() = "app_newmatches_profile"
    override val pageType: String get() = parentPage
    override val platform: String get() = sourcePage

    /**
     * Matches any metadata on the PROFILE screen regardless of profile type. It therefore overlaps
     * with handlers that check PROFILE together with a specific type.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.PROFILE

}
