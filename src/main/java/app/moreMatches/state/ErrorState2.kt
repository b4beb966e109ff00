package app.moreMatches.state

/**
 * Failure state that carries an optional header and message.
 */
class ErrorState2(private val header: String?, private val message: String?) : UiState()
