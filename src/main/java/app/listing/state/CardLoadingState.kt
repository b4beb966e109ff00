/*
 * Single listing item instance, always identified by the same fixed key.
 */
package app.listing.state

object CardLoadingState : KeyedState("FenteRioCardLoadingState")
