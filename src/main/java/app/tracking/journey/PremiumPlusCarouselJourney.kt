/*
 * Tracks featured profiles shown in a listing or a carousel. On the listing screen the key gains a
 * _listing suffix.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key : matches_premiumplus_carousel[_listing]
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */
class PremiumPlusCarouselJourney @javax.inject.Inject constructor() : BannerHandler(){

    private val parentPage = "searchresult"
    private val sourcePage = "mobile_profile"


    /**
     * Reads the inherited metaData rather than a value stored by canHandle, so the key depends on
     * whatever metadata the base holds at that moment. LISTING gives
     * matches_premiumplus_carousel_listing, and CAROUSEL gives matches_premiumplus_carousel.
     */
    private fun buildScreenName() : String = buildString {

        append("matches_premiumplus_carousel")
        if(metaData.screen == SCREEN.LISTING)
            append("_listing")
    }

    override val trackingKey: String get() = buildScreenName()
    override val bannerName: String get() = "app_others"
    override val pageType: String get() = parentPage
    override val platform: String get() = sourcePage

    override fun canHandle(metaData: PrinoVanMetaData) : Boolean
            = metaData.profileType == ProfileTypeConstants.featured
            && (metaData.screen == SCREEN.LISTING || metaData.screen == SCREEN.CAROUSEL)
}
