/*
 * Error UI state that carries a header and a message, both kept private.
 */
package nearme.priming

class ErrorState2(private val header: String, private val message: String) : UiState()
