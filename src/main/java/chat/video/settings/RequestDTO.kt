/*
 * Input for a video settings update: chosen value, current settings, selectable options and
 * opt-out flag.
 */
package chat.video.settings

import com.zalvara.android.feature.chat.meet.model.SettingItem
import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class RequestDTO(val newSetting: String, val setting: VideoSettings?, val settingsConfig: List<SettingItem>?, val isOptingOut: Boolean)
