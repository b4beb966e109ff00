package livesettings

sealed class ShaadiLiveSettingsEvent {
    data class RecommendationVisibility(val show: Boolean) : ShaadiLiveSettingsEvent()
    object Loading : ShaadiLiveSettingsEvent()
    object Error : ShaadiLiveSettingsEvent()

    /** The settings are saved; the screen closes. */
    object Finish : ShaadiLiveSettingsEvent()
}
