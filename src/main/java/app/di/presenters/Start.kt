package app.di.presenters

/**
 * entryFrom may be null, but isFromDeeplinking has no default and must be passed.
 */
internal data class Start(val isFromDeeplinking : Boolean, val entryFrom : String?) : SettingsEvent()
