/*
 * Stoppage state with day count, calendar text and texts.
 */
package app.veltavel.di

data class StoppageViewState(
  val days: String,
  val daysLeft: String,
  val ctaText: String,
  val title: String,
  val description: String
): StoppageState()
