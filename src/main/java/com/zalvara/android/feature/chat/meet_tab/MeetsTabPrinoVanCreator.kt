package com.zalvara.android.feature.chat.meet_tab

import app.tracking.journey.BannerHandler
import app.tracking.journey.PrinoVanMetaData
import com.zalvara.android.tracking.metadata.SCREEN
import javax.inject.Inject

/**
 * The meets tab's journey: calls and profiles opened from the tab are tracked under its key
 * (zalvara_meet_tab).
 */
class MeetsTabPrinoVanCreator @Inject constructor() : BannerHandler() {
    override val trackingKey: String get() = MEETS_TAB
    override val bannerName: String get() = MEETS_TAB
    override val pageType: String get() = MEETS_TAB
    override val platform: String get() = ""

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.ZALVARA_MEET_TAB

    companion object {
        const val MEETS_TAB = "zalvara_meet_tab"
    }
}
