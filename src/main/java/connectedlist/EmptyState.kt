/*
 * Single state for when the repository's connection list is empty.
 */
package connectedlist

object EmptyState : ConnectedListState()
