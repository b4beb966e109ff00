/*
 * UI effect carrying an error message and an optional title.
 */
package app.profile.card

data class ErrorState(val title: String?, val msg : String) : UiEffect()
