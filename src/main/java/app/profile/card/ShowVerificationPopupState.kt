/*
 * UI effect that holds the proofs as a list of plain strings.
 */
package app.profile.card

data class ShowVerificationPopupState(
    val proofs: List<String>
) : UiEffect()
