/*
 * Base for button appearance: label text (default empty) and whether a loader shows.
 */
package confirmemail.ui

sealed class ButtonState(
    val btnText: String ="",
    val showLoader: Boolean = false
)
