package belledex

import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig

/**
 * What the call settings sheet shows: the options offered (config), the member's current settings
 * and the name of the call type the sheet is for. The sheet renders once both config and settings
 * are present.
 */
data class BelleDexState(
    val videoSettingsConfig: VideoSettingsConfig? = null,
    val videoSettings: VideoSettings? = null,
    val name: String? = null,
)
