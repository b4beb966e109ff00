package com.zalvara.android.feature.chat.meet.model

/**
 * The member's meet (voice and video call) settings: the hours of the day calls are welcome
 * (fromHour:fromMin to toHour:toMin in timezone) on which days, who may call (setting, one of the
 * config's setting values), and whether voice and video calling are on. Stored as JSON (Gson) and
 * sent to the server as they are.
 */
data class VideoSettings(
    val fromHour: Int = 0,
    val toHour: Int = 0,
    val fromMin: Int = 0,
    val timezone: String = "",
    val toMin: Int = 0,
    val days: String = "",
    // the days picked one by one when days is not one of the config's presets
    val customDays: String = "",
    val setting: String = "",
    val showWarning: Boolean = false,
    val warningShown: Boolean = false,
    val videoCallEnabled: Boolean = true,
    val hasChanged: Boolean = false,
    @get:JvmName("voiceEnable") val voiceEnable: Boolean? = null,
    @get:JvmName("videoEnable") val videoEnable: Boolean? = null
) {
    fun getVoiceEnable(): Boolean? = voiceEnable

    fun getVideoEnable(): Boolean? = videoEnable
}
