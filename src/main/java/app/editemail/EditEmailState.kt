/*
 * Sealed base for editing-screen states whose defaults mean no error, not loading, input enabled.
 */
package app.editemail

sealed class EditEmailState(open val errorText: String? = null, val loading: Boolean = false, val inputEnable: Boolean = true) : UiState()
