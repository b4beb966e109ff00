/*
 * Search failed; carries the exception thrown by the autocomplete call.
 */
package app.location.capture

data class PlacesSearchEventError(val exception: Throwable): PlacesSearchEvent()
