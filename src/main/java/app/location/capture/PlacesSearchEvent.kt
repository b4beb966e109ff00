/*
 * Sealed base for the states the place search publishes to observers.
 */
package app.location.capture

sealed class PlacesSearchEvent
