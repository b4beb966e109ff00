package com.zalvara.android.feature.chat.meet.model

/** The choices the meet settings screens offer: who may call, on which days, in which time slots. */
data class VideoSettingsConfig(
    val setting: List<SettingItem>? = null,
    val days: List<SettingItem>? = null,
    val slot: List<SettingItem>? = null
)
