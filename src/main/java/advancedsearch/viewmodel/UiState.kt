/*
 * Sealed base extended by ErrorState2, LoadingState2 and OpenListingState, so a when over it can
 * be exhaustive.
 */
package advancedsearch.viewmodel

sealed class UiState
