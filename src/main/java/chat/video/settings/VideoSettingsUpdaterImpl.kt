/*
 * Picks the setting value to store and returns a copy of the current settings holding it; opting
 * out while video or voice is on overrides the chosen value.
 */
package chat.video.settings

class VideoSettingsUpdaterImpl : VideoSettingsUpdater {
    override fun applySettingsUpdate(requestDTO: RequestDTO): ResponseDTO {
        var isVideoVoiceEnabled: Boolean
        val selectedVideoSetting = requestDTO.newSetting
        val settings = requestDTO.setting
        var videoSetting = selectedVideoSetting
        val settingsConfig = requestDTO.settingsConfig
        // The first option with showWarning is the default; with no match or no config it is
        // "none".
        val defaultSetting = settingsConfig?.find { it.showWarning }?.stringValue ?: "none"
        val isVoiceEnabled = settings?.voiceEnable ?: false
        isVideoVoiceEnabled = (settings?.videoEnable ?: false) || isVoiceEnabled
        if (requestDTO.isOptingOut && isVideoVoiceEnabled) {
            if (settings?.setting != defaultSetting) {
                videoSetting = settings?.setting ?: defaultSetting
            } else {
                videoSetting = settingsConfig?.find { it.isRecommended }?.stringValue ?: defaultSetting
            }
        }
        // Null current settings give a null result, so the chosen value is not returned.
        val updatedSettings = settings?.copy(setting = videoSetting)
        return ResponseDTO(updatedSettings)
    }
}
