/*
 * Toggle state for when the strip stoppage is hidden.
 */
package app.veltavel.di

object ToggleOffState: ToggleState()
