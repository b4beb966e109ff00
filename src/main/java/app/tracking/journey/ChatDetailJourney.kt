package app.tracking.journey

import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key : chat
 * Page Type : chat_detail
 * Source : mobile_profile
 *
 * A profile opened from a chat's conversation (NoArgFactory10 makes it; the home stack does not list it).
 */
class ChatDetailJourney : BannerHandler() {

    override val trackingKey: String get() = "chat"
    override val bannerName: String get() = "chat_detail"
    override val pageType: String get() = "chat_detail"
    override val platform: String get() = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.CHAT
}
