package app.moreMatches.state

/**
 * Single shared state posted when the resource status is SUCCESS.
 */
object SuccessState2 : UiState()
