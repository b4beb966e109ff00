/*
 * Sealed root for the layer's events, kept apart from its states.
 */
package emailverification.layer

sealed class ViewEvent
