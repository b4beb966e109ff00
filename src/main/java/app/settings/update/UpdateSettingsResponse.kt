package app.settings.update

import com.zalvara.android.feature.chat.meet.model.VideoSettings

/**
 * The calling settings after UpdateSettingsUseCase has checked them (e.g. "none" when both
 * camera and microphone are off).
 */
data class UpdateSettingsResponse(val videoSettings: VideoSettings)
