package app.di.presenters

/**
 * horoscopeStatus is nullable, matching the nullable UIState.horoscopeStatus field.
 */
internal data class UpdateHoroscopeStatus(val horoscopeStatus: String?) : SettingsEvent()
