package livesettings

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings

sealed class ShaadiLiveSettingsIntent {
    object Load : ShaadiLiveSettingsIntent()

    /** A switch changed; nothing is sent yet. */
    data class ToggleSetting(val settings: Settings) : ShaadiLiveSettingsIntent()

    /** Leaving the screen: send the switches, then close. */
    data class SaveSettings(val settings: Settings) : ShaadiLiveSettingsIntent()
}
