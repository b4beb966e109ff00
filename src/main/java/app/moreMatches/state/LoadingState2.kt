package app.moreMatches.state

/**
 * Single shared state posted while the profile request runs.
 */
object LoadingState2 : UiState()
