package belledex

import androidx.lifecycle.viewModelScope
import app.belledex.callTypeLabel
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Backs the call settings sheet: loads the setting options and the member's settings, stores the
 * option the member picks and turns on the call type the sheet was opened for.
 */
class BelleDexViewModel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val meetPermissionState: MeetPermissionState,
) : BaseLiveViewModel<BelleDexState, BelleDexEvent>() {

    private val pendingJobs = mutableListOf<Job>()

    /** The settings last loaded or stored; null until the first load has delivered them. */
    private var currentSettings: VideoSettings? = null

    /**
     * Follows the option config and the stored settings; every change of either posts a new state
     * named after the call type.
     */
    fun loadSettings(callType: CallType) {
        track(viewModelScope.launch {
            meetingSettingsRepo.getBelleDexConfigAsFlow()
                .combine(meetingSettingsRepo.getBelleDexAsFlow()) { config, settings ->
                    BelleDexState(config, settings, callTypeLabel(callType))
                }
                .collect {
                    currentSettings = it.videoSettings
                    postState(it)
                }
        })
    }

    /**
     * Stores the option picked (its first value is the setting key), marked as changed, and turns
     * on the given call type. Nothing is stored before the settings have loaded.
     */
    fun saveSetting(value: List<String>, callType: CallType?) {
        val settings = currentSettings ?: return
        val setting = value.firstOrNull() ?: return
        val updated = withCallType(settings.copy(setting = setting, hasChanged = true), callType)
        store(updated)
        postEvent(BelleDexEvent.SettingSaved(setting))
    }

    /** Turns on the given call type in the stored settings. */
    fun applyCallType(callType: CallType) {
        val settings = currentSettings ?: return
        store(withCallType(settings, callType))
    }

    fun isPermissionGranted(): Boolean = meetPermissionState.permissionGranted

    /** Stops following the settings and drops any work still running. */
    fun cancelPendingRequests() {
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
    }

    private fun withCallType(settings: VideoSettings, callType: CallType?): VideoSettings = when (callType) {
        CallType.Voice -> settings.copy(voiceEnable = true)
        null -> settings
        else -> settings.copy(videoEnable = true, videoCallEnabled = true)
    }

    private fun store(settings: VideoSettings) {
        currentSettings = settings
        meetingSettingsRepo.saveVideoSettings(settings, false)
    }

    private fun track(job: Job) {
        pendingJobs.removeAll { it.isCompleted }
        pendingJobs.add(job)
    }
}
