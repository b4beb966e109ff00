/*
 * Payload-free singleton SettingsEvent named for showing the account-delete dialog.
 */
package app.di.presenters

object ShowAccountDeleteDialog: SettingsEvent()
