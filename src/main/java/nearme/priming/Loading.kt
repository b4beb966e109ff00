/*
 * Singleton UiState that the view model sets before the priming layer fetch starts.
 */
package nearme.priming

object Loading : UiState()
