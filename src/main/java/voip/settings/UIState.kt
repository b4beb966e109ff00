/*
 * Immutable screen snapshot holding video settings, audio and video toggles, and preformatted
 * preference and availability text.
 */
package voip.settings

import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class UIState(

    val videoSettings: VideoSettings?,
    val isAudioEnabled: Boolean,
    val isVideoEnabled: Boolean,
    val shouldShowPreferences: Boolean,
    val selectedPreference: String,
    val selectedAvailability: String
)
