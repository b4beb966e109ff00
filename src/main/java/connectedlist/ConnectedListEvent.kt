/*
 * Event type that the connected list view model is declared with.
 */
package connectedlist

sealed class ConnectedListEvent
