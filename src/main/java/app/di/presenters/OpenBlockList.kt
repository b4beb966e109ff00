/*
 * Payload-free singleton SettingsEffect named for opening the block list.
 */
package app.di.presenters

object OpenBlockList : SettingsEffect()
