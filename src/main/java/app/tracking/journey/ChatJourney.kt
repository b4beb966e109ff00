/*
 * Returns fixed tracking values for the chat screen: the CHAT constant as both key and page type,
 * banner chatnow and platform mobile_profile.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key : chat
 * Page Type : chat
 * Source : mobile_profile
 *
 */

class ChatJourney @javax.inject.Inject constructor() : BannerHandler(){

    companion object{
        /**
         * Chat Page Name
         */
        const val CHAT = "chat"
    }

    private val screenName = CHAT
    private val parentPage = CHAT
    private val sourcePage = "mobile_profile"

    override val trackingKey: String get() = screenName
    override val bannerName: String get() = "chatnow"
    override val pageType: String get() = parentPage
    override val platform: String get() = sourcePage

    /**
     * Requires both the CHAT screen and the chat profile type. The same screen with another
     * profile type is rejected here, unlike ActiveChatJourney, which checks only the screen.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean
            = metaData.screen == SCREEN.CHAT
            && metaData.profileType == ProfileTypeConstants.chat
}
