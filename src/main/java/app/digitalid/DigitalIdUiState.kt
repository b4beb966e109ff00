/*
 * Screen state holding the member's picture path and whether their stored gender reads as male.
 */
package app.digitalid

data class DigitalIdUiState(
    val displayPicture: String?,
    val isMale: Boolean,
) {
    override fun toString(): String = "UIState(displayPicture=$displayPicture, isMale=$isMale)"
}
