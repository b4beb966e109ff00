package app.tracking.journey

import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key : profile_list
 * Page Type : searchresult
 * Source : mobile_profile
 *
 * A profile opened from a list of profiles (@Inject: the first commit's NoArgFactory1 is its factory; the home stack does not list it).
 */
class ProfileListJourney @javax.inject.Inject constructor() : BannerHandler() {

    override val trackingKey: String get() = "profile_list"
    override val bannerName: String get() = "profile_list"
    override val pageType: String get() = "searchresult"
    override val platform: String get() = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.LISTING
}
