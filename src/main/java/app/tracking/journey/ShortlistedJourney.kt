/*
 * Supplies fixed searchresult tracking values for shortlisted members on the listing screen, keyed
 * list-shortlisted_members with banner shortlisted_banner.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key page : list-shortlisted_members
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */
class ShortlistedJourney @javax.inject.Inject constructor() : BannerHandler(){

    private val screenName = "list-shortlisted_members"
    private val sourcePage = "mobile_profile"
    private val parentPage = "searchresult"

    override val trackingKey: String get() = screenName
    override val bannerName: String get() = "shortlisted_banner"
    override val pageType: String get() = parentPage
    override val platform: String get() = sourcePage

    /**
     * Shortlisted profiles on any screen other than LISTING are not accepted here.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.LISTING
            && metaData.profileType == ProfileTypeConstants.shortlisted
}
