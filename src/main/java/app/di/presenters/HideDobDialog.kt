/*
 * Payload-free singleton SettingsEvent; its body is empty, adding no members.
 */
package app.di.presenters

object HideDobDialog : SettingsEvent() {
}
