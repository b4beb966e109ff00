/*
 * Payload-free singleton SettingsEvent named for a horoscope click.
 */
package app.di.presenters

object ClickHoroscope : SettingsEvent()
