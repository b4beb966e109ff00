/*
 * UI state carrying an optional header and message, both null by default.
 */
package advancedsearch.viewmodel

data class ErrorState2(
    var header: String? = null,
    var message: String? = null
) : UiState()
