/*
 * Singleton state marking a new query that is still awaiting results.
 */
package app.location.capture

object PlacesSearchEventIdle: PlacesSearchEvent()
