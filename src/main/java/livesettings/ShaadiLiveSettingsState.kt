package livesettings

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings

/** The live events settings screen: the member's switches, and whether to recommend turning all on. */
data class ShaadiLiveSettingsState(
    val settings: Settings,
    val showRecommendation: Boolean,
)
