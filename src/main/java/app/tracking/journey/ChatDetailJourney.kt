package app.tracking.journey

import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key : chat
 * Page Type : chat_detail
 * Source : mobile_profile
 *
 * A profile opened from a chat's conversation (@Inject: the first commit's NoArgFactory10 is its factory; the home stack does not list it).
 */
class ChatDetailJourney @javax.inject.Inject constructor() : BannerHandler() {

    override val trackingKey: String get() = "chat"
    override val bannerName: String get() = "chat_detail"
    override val pageType: String get() = "chat_detail"
    override val platform: String get() = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.CHAT
}
