/*
 * Holds photo options and a video setting, read from JSON key video_setting.
 */
package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrivacyOptions(
    val photo: List<ValueDisplayWrapper>,
    @SerialName("video_setting")
    val videoSetting: VideoSetting
)
