package nearme.priming

/**
 * Sealed root of the states the view model publishes: Loading, Success and ErrorState2.
 */
sealed class UiState
