/*
 * Keeps the call settings screen in step with the repository. Two collectors started at
 * construction mirror the config flow and the settings flow. Each settings emission goes through
 * the update use case, is written back with the false flag and is posted as a UIState. A sticky
 * flag records any change after a first value was seen. saveChangedSettings persists with the true
 * flag only when that flag is set.
 */
package voip.settings

import androidx.lifecycle.viewModelScope
import app.di.meeting.BelleDexState
import app.settings.update.UpdateSettingsRequest
import app.settings.update.UpdateSettingsUseCase
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.chat.meet.utils.getFormattedTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ZalvaraVoipSettingsViewModel constructor(
    private val repository: MeetingSettingsRepo,
    private val validateSettings: UpdateSettingsUseCase,
    private val voipBannerRepo: BelleDexState
) : BaseLiveViewModel<UIState, SettingsEvent>() {

    /**
     * Last settings seen from the fetch or the flow; while null, an emission cannot count as a
     * change.
     */
    private var currentSettings: VideoSettings? = null
    private var hasUnsavedChanges = false

    /**
     * Latest repository config; its setting list feeds every update request and the preference
     * lookup, and it stays null until the first config emission.
     */
    private val settingsConfigFlow = MutableStateFlow<VideoSettingsConfig?>(null)

    init {
        observeVideoSettingsConfigData()
    }

    fun loadVideoSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null data result leaves currentSettings untouched and writes nothing.
            repository.getVideoSettings().data?.let {
                currentSettings = it
                repository.saveVideoSettings(it, false)
            }
        }
    }

    private fun observeVideoSettingsConfigData() {

        viewModelScope.launch {
            repository.getBelleDexConfigAsFlow().collect { state ->
                settingsConfigFlow.value = state
            }
        }

        viewModelScope.launch {
            repository.getBelleDexAsFlow().collect { videoSettings ->

                // Once a change from previously loaded settings is seen, the flag stays set
                hasUnsavedChanges = (currentSettings != videoSettings && currentSettings != null) || hasUnsavedChanges

                // Assigned after the comparison so the flag compares against the previous value.
                // Example: fetched A, then emission B, sets the flag, and a later A keeps it set.
                currentSettings = videoSettings

                updateViewState(videoSettings)
            }
        }
    }

    fun saveChangedSettings() {
        if (hasUnsavedChanges) {
            val settings = currentSettings
            if (settings != null) {

                // A null config passes a null setting list to the use case.
                val request = UpdateSettingsRequest(settings, settingsConfigFlow.value?.setting)
                // Validation runs on the calling thread; only the repository write moves to IO.
                val savedSettings = validateSettings.update(request).videoSettings

                viewModelScope.launch(Dispatchers.IO) {
                    repository.saveVideoSettings(savedSettings, true)
                }
            }
        }
    }

    fun dismissVoipBanner() {
        voipBannerRepo.markManuallyChangedBelleDex()
    }

    fun updateViewState(videoSettings: VideoSettings?) {

        // Null emissions post no state and write nothing.
        if (videoSettings == null) return

        val request = UpdateSettingsRequest(videoSettings, settingsConfigFlow.value?.setting)
        val updatedSettings = validateSettings.update(request).videoSettings

        // Stores the use case output rather than the raw emission, with the same false flag that
        // loadVideoSettings uses.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveVideoSettings(updatedSettings, false)
        }

        val isAudioEnabled = updatedSettings.voiceEnable ?: false
        val isVideoEnabled = updatedSettings.videoEnable ?: false
        // Example: voice true and video null give true.
        val showPreferences = isAudioEnabled || isVideoEnabled

        state.postValue(
            UIState(
                videoSettings = updatedSettings,
                isAudioEnabled = isAudioEnabled,
                isVideoEnabled = isVideoEnabled,
                shouldShowPreferences = showPreferences,
                selectedPreference = getSelectedPreferences(updatedSettings),
                selectedAvailability = getSelectedAvailability(updatedSettings)
            )
        )
    }

    private fun getSelectedAvailability(videoSettings: VideoSettings?) : String {

        // Builds "<from> to <to>, <days>", with both times passed through getFormattedTime; a null
        // argument yields an empty string.
        return videoSettings?.run {

            "${getFormattedTime(fromHour, fromMin)} to ${getFormattedTime(toHour, toMin)}, ${videoSettings.days}"

        } ?: ""
    }

    private fun getSelectedPreferences(videoSettings: VideoSettings?) : String {

        // Takes the first config entry whose first value equals the settings' setting field; no
        // config or no match yields an empty string.
        val setting = settingsConfigFlow.value?.setting?.firstOrNull { it -> it.value?.get(0) == videoSettings?.setting }
        return setting?.displayValueTrimmed ?: ""
    }
}
