/*
 * Toggle state for when the strip stoppage is shown.
 */
package app.veltavel.di

object ToggleOnState: ToggleState()
