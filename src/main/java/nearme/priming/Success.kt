/*
 * UiState for a finished fetch, holding the priming layer flag.
 */
package nearme.priming

data class Success(val isPrimingLayerEnabled: Boolean): UiState()
