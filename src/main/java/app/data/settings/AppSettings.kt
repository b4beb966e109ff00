package app.data.settings

/** ServiceLocator's settings, made once with the locator. */
class AppSettings private constructor() {
    companion object {
        fun create(): AppSettings = AppSettings()
    }
}
