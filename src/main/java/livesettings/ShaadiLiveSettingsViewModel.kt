package livesettings

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseLiveViewModel
import fenterio.settings.FenteRioSettingsStore
import kotlinx.coroutines.launch

/**
 * Loads the member's live event notification settings, follows the switches, and saves them when
 * the member leaves. A failed load or save is reported as an error and the screen stays open.
 */
class ShaadiLiveSettingsViewModel(
    private val settingsStore: FenteRioSettingsStore,
) : BaseLiveViewModel<ShaadiLiveSettingsState, ShaadiLiveSettingsEvent>() {

    fun dispatch(intent: ShaadiLiveSettingsIntent) {
        when (intent) {
            ShaadiLiveSettingsIntent.Load -> load()
            is ShaadiLiveSettingsIntent.ToggleSetting ->
                postEvent(ShaadiLiveSettingsEvent.RecommendationVisibility(intent.settings.hasChannelOff))
            is ShaadiLiveSettingsIntent.SaveSettings -> save(intent)
        }
    }

    private fun load() {
        postEvent(ShaadiLiveSettingsEvent.Loading)
        viewModelScope.launch {
            val settings = settingsStore.fetchSettings()
            if (settings == null) {
                postEvent(ShaadiLiveSettingsEvent.Error)
            } else {
                postState(ShaadiLiveSettingsState(settings, settings.hasChannelOff))
            }
        }
    }

    private fun save(intent: ShaadiLiveSettingsIntent.SaveSettings) {
        postEvent(ShaadiLiveSettingsEvent.Loading)
        viewModelScope.launch {
            val response = settingsStore.updateSettings(intent.settings)
            postEvent(if (response.isSuccess) ShaadiLiveSettingsEvent.Finish else ShaadiLiveSettingsEvent.Error)
        }
    }
}
