package app.di.presenters

/**
 * An event, whereas ShowDobDialog is declared as an effect.
 */
internal object HideDobDialog : SettingsEvent() {
}
