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

class RecentChatJourney : BannerHandler() {

    private val screenName = "chat"
    private val parentPage = "searchresult"
    private val sourcePage = "mobile_profile"

    override fun getTrackingKey() : String = screenName
    override fun getBannerName(): String = "chatnow"
    override fun getPageType() : String = parentPage
    override fun getPlatform() : String = sourcePage

    override fun canHandle(metaData: PrinoVanMetaData): Boolean
            = metaData.screen == SCREEN.RECENT_CHAT
            && metaData.profileType == ProfileTypeConstants.recent_chat
}
