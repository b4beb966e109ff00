/*
 * Holds screen state, and UiState() starts with loading set to false.
 */
package app.navigation

data class UiState(
        val loading: Boolean = false
)
