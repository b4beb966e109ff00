/*
 * Adjusts the requested video settings' setting field to match whether camera or microphone is on,
 * then wraps the result in a response. No other field is touched.
 */
package app.settings.update

import partner.preference.text.joinWith

class UpdateSettingsUseCaseImpl : UpdateSettingsUseCase {
    override fun update(requestDTO: UpdateSettingsRequest): UpdateSettingsResponse {
        var videoSettings = requestDTO.updatedSettings
        val setList = requestDTO.settingsConfig
        // Null flags count as off, so both flags null or false force setting to "none".
        val isCameraEnabled = videoSettings.videoEnable ?: false
        val isMicrophoneEnabled = videoSettings.voiceEnable ?: false
        val isAnyDeviceSelected = isCameraEnabled || isMicrophoneEnabled

        videoSettings = if (!isAnyDeviceSelected) {
            videoSettings.copy(setting = "none")
        } else if (videoSettings.setting == "none") {
            // Fall back to the recommended option, or keep the current setting if there is none
            val setting = setList?.firstOrNull { it.isRecommended == true }?.value?.joinWith() ?: videoSettings.setting
            videoSettings.copy(setting = setting)
        } else {
            videoSettings
        }
        return UpdateSettingsResponse(videoSettings)
    }
}
