/*
 * Screen state whose default submit button is visible but disabled, not loading and not complete.
 */
package app.profile.ui

data class UIState(
    val submitButton: SubmitButtonInputField  = SubmitButtonInputField(true, false, false, false)
)
