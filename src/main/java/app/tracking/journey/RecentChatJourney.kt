/*
 * Supplies fixed tracking values for the recent chats screen. It shares key chat and banner
 * chatnow with the other chat handlers but uses page type searchresult.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Recent Chats
 *
 * Key : chat
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */

class RecentChatJourney @javax.inject.Inject constructor() : BannerHandler() {

    private val screenName = "chat"
    private val parentPage = "searchresult"
    private val sourcePage = "mobile_profile"

    override val trackingKey: String get() = screenName
    override val bannerName: String get() = "chatnow"
    override val pageType: String get() = parentPage
    override val platform: String get() = sourcePage

    /**
     * Both the RECENT_CHAT screen and the recent_chat profile type must match.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean
            = metaData.screen == SCREEN.RECENT_CHAT
            && metaData.profileType == ProfileTypeConstants.recent_chat
}
