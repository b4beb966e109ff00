/*
 * Empty sealed event type used as the settings view model's event parameter.
 */
package voip.settings

sealed class SettingsEvent {
}
