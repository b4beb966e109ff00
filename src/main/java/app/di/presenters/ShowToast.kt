package app.di.presenters

/** A short message for the member. */
data class ShowToast(val message: String) : SettingsEffect()
