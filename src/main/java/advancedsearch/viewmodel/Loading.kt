package advancedsearch.viewmodel

/**
 * One class for both edges; the flag tells start from stop.
 */
data class Loading(
    var loading: Boolean
) : UiState()
