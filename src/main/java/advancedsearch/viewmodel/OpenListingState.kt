/*
 * UI state carrying a read-only map of extras keyed by string.
 */
package advancedsearch.viewmodel

data class OpenListingState(
    val extras: Map<String, Any>
) : UiState()
