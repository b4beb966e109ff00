/*
 * Immutable UI state with one loading flag, false unless set.
 */
package app.viewmodel2

data class UIState(
    val loading: Boolean = false
)
