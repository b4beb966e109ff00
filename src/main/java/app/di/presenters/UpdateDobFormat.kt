package app.di.presenters

/** The date-of-birth format chosen: "ddmmyyyy" (in full) or "mmyyyy" (month and year). */
data class UpdateDobFormat(val dobFormat: String) : SettingsEvent()
