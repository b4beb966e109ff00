package app.inject.rensato

/** The settings screens' tracking dependencies, as AccountSettingsInjector names them. */
interface SettingsTrackingDeps
