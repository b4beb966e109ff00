/*
 * Payload-free singleton SettingsEffect; it is an effect, not an event.
 */
package app.di.presenters

object NavigateBack : SettingsEffect() {

}
