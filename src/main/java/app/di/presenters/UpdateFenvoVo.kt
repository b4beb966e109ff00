/*
 * SettingsEvent carrying an optional description string for FenvoVo.
 */
package app.di.presenters

data class UpdateFenvoVo(val description: String?) : SettingsEvent()
