/*
 * Sealed root of settings effects, so a when over its subclasses can be exhaustive.
 */
package app.di.presenters

sealed class SettingsEffect
