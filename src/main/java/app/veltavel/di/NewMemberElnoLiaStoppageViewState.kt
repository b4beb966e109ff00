/*
 * Strip stoppage state for a new member, holding greeting, texts and picture.
 */
package app.veltavel.di

data class NewMemberElnoLiaStoppageViewState(
  val welcomeText: String,
  val subTitle: String,
  val highLightInSubtitle: String,
  val description: String,
  val profilePic: String,
  val ctaText: String
): StoppageState()
