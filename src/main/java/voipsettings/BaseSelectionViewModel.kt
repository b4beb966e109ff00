package voipsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Backs the meet settings dialogs that pick one option (who may call, when): the member's stored
 * settings and the options config, both followed from the settings repository, and the saves.
 */
class BaseSelectionViewModel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
) : ViewModel() {

    /** The config last delivered; null until the repository has one. */
    var videoSettingsConfig: VideoSettingsConfig? = null
        private set

    /** The member's settings; null until the repository has delivered them. */
    val videoSettingsFlow: StateFlow<VideoSettings?> =
        meetingSettingsRepo.getBelleDexAsFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val videoSettingsConfigFlow: StateFlow<VideoSettingsConfig?> =
        meetingSettingsRepo.getBelleDexConfigAsFlow()
            .onEach { videoSettingsConfig = it }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The custom time slot the member set before, kept apart from the active settings. */
    val customVideoSettings: VideoSettings?
        get() = meetingSettingsRepo.getCustomTimeSlot()

    fun settingsFlow(): Flow<VideoSettings?> = videoSettingsFlow

    /** Stores the chosen settings as changed; null (nothing loaded yet) stores nothing. */
    fun saveVideoSettings(videoSettings: VideoSettings?) {
        videoSettings ?: return
        meetingSettingsRepo.saveVideoSettings(videoSettings.copy(hasChanged = true), false)
    }

    fun saveSettings(videoSettings: VideoSettings?) = saveVideoSettings(videoSettings)

    /** Keeps [videoSettings] as the member's custom time slot; null keeps the one stored. */
    fun updateCustomTimeSlot(videoSettings: VideoSettings?) {
        videoSettings ?: return
        meetingSettingsRepo.updateCustomTimeSlot(videoSettings)
    }
}
