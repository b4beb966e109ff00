/*
 * Result of a settings update; null when no current settings were given.
 */
package chat.video.settings

import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class ResponseDTO(val updatedSettings: VideoSettings?)
