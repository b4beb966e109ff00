/*
 * Payload-free singleton SettingsEffect named for opening the FenvoVo screen.
 */
package app.di.presenters

object OpenFenvoVo : SettingsEffect()
