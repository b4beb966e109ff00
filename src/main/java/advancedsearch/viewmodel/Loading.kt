/*
 * UI state holding one flag telling whether loading is in progress.
 */
package advancedsearch.viewmodel

data class LoadingState2(
    var isLoading: Boolean
) : UiState()
