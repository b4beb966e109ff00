package app.veltavel.di

/**
 * The free-trial stoppage on its last day: no day count, only the heading, text and button.
 */
data class LastDayStoppageState(
  val ctaText: String,
  val title: String,
  val description: String
): StoppageState()
