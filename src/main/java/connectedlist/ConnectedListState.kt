/*
 * Sealed root of the states the connected list view model emits.
 */
package connectedlist

sealed class ConnectedListState
