/*
 * Base button state holding a label and a loader flag.
 */
package app.emailupdate

sealed class ButtonState(
    val btnText: String = "",
    val showLoader: Boolean = false
)
