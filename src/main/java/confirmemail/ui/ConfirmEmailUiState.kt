/*
 * Empty sealed UI state type, used as the view model's second type argument.
 */
package confirmemail.ui

sealed class ConfirmEmailUiState {
}
