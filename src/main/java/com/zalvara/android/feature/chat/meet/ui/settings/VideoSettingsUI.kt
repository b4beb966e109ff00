package com.zalvara.android.feature.chat.meet.ui.settings

import com.zalvara.android.feature.chat.meet.model.VideoSettings

/** The calls settings screen's state: the settings and their labels (the chosen preference, the available times). */
data class VideoSettingsUI(
    val videoSettings: VideoSettings,
    val selectedPreference: String,
    val selectedAvailability: String
)
