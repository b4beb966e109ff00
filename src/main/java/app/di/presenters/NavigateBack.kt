package app.di.presenters

/**
 * Singleton effect with no data, so one instance serves every emission.
 */
internal object NavigateBack : SettingsEffect() {

}
