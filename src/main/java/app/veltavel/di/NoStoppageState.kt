/*
 * Stoppage state meaning no stoppage is shown.
 */
package app.veltavel.di

object NoStoppageState: StoppageState()
