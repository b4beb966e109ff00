/*
 * Loads meeting video settings, validates them against a settings config, and publishes a
 * display-ready VideoSettingsUI. Construction starts collecting the repo's config flow, and each
 * emitted config is stored in videoSettingsConfig, whose setter then triggers a read of the stored
 * settings. Both those stored settings and later edits pass through updateVideoSetting. That
 * method runs the update use case, builds the preference and availability text, saves the
 * validated result on the IO dispatcher and posts it to belleDexLiveData. Preference text is
 * resolved against the current config, so settings processed while the config is still null get an
 * empty preference.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.update.UpdateSettingsRequest
import app.settings.update.UpdateSettingsUseCase
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.chat.meet.utils.getFormattedTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BelleDexViewmodel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val validateZalvaraBelleDex: UpdateSettingsUseCase
) : ViewModel() {

    /**
     * Every assignment, including null, re-reads the stored settings, so each config emission from
     * the flow causes one getSettings call.
     */
    var videoSettingsConfig: VideoSettingsConfig? = null
        set(value) {
            field = value
            // get VideoSetting after fetching Config
            getSettings()
        }

    private val mutableSettingsLiveData: MutableLiveData<VideoSettingsUI> =
        MutableLiveData()
    val belleDexLiveData: LiveData<VideoSettingsUI> = mutableSettingsLiveData

    /**
     * Created on first access, which happens in init through observeVideoSettingsConfigData.
     */
    val videoSettingsConfigFlow by lazy { meetingSettingsRepo.getBelleDexConfigAsFlow() }

    init {
        observeVideoSettingsConfigData()
    }

    fun getCustomVideoSettings() = meetingSettingsRepo.getCustomTimeSlot()

    fun updateCustomTimeSlot(customSlotSettings: VideoSettings?) {
        customSlotSettings?.run { meetingSettingsRepo.updateCustomTimeSlot(this) }
    }

    /**
     * Produces "<from> to <to>, <days>", with both times formatted by getFormattedTime; null
     * settings give an empty string.
     */
    private fun getSelectedAvailability(videoSettings: VideoSettings?): String {
        return videoSettings?.run {
            "${getFormattedTime(fromHour, fromMin)} to " +
                    "${getFormattedTime(toHour, toMin)}, $days"
        } ?: ""
    }

    /**
     * Picks the first config entry whose first value equals the settings' setting key; with no
     * config or no match the result is an empty string.
     */
    private fun getSelectedPreferences(videoSettings: VideoSettings?): String {
        return videoSettingsConfig?.setting?.firstOrNull {
            it.value?.get(0) == videoSettings?.setting
        }?.displayValueTrimmed ?: ""
    }

    private fun getSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            // isRemoteUpdate is false here, so saving these already-stored settings does not ask
            // the repo to clear old data.
            meetingSettingsRepo.getVideoSettings().data.let {
                updateVideoSetting(it, isRemoteUpdate = false)
            }
        }
    }

    private fun observeVideoSettingsConfigData() {
        videoSettingsConfigFlow
            .onEach {
                videoSettingsConfig = it
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * External callers get isRemoteUpdate true by default, which makes the save clear old data; a
     * null argument does nothing.
     */
    fun updateVideoSetting(videoSettings: VideoSettings?, isRemoteUpdate: Boolean = true) {
        videoSettings?.run {
            // The use case runs on the caller's thread: IO when reached from getSettings, the
            // caller's own thread otherwise.
            val validatedSettings = validateZalvaraBelleDex.update(
                UpdateSettingsRequest(
                    updatedSettings = this,
                    settingsConfig = videoSettingsConfig?.setting
                )
            ).videoSettings
            val videoSettingsUI = VideoSettingsUI(
                videoSettings = validatedSettings,
                selectedPreference = getSelectedPreferences(validatedSettings),
                selectedAvailability = getSelectedAvailability(validatedSettings)
            )
            // Saving runs in its own coroutine, so the LiveData post below does not wait for the
            // write to finish.
            viewModelScope.launch(Dispatchers.IO) {
                meetingSettingsRepo.saveVideoSettings(
                    validatedSettings,
                    shouldClearOld = isRemoteUpdate
                )
            }
            // postValue works from background threads; several posts in quick succession may
            // collapse so only the latest reaches observers.
            mutableSettingsLiveData.postValue(videoSettingsUI)
        }
    }
}
