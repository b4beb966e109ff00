/*
 * Sealed root of settings events, so a when over its subclasses can be exhaustive.
 */
package app.di.presenters

sealed class SettingsEvent
