/*
 * Sealed root for the layer's states, including every confirmation state.
 */
package emailverification.layer

sealed class ViewState2
