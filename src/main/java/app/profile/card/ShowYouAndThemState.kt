/*
 * UI effect pairing a gender string with a list of match strings.
 */
package app.profile.card

data class ShowYouAndThemState(
    val gender: String,
    val matches: List<String>
) : UiEffect()
