/*
 * Single listing item instance whose fixed key never varies between uses.
 */
package app.listing.state

object PaginationLoadingState : KeyedState("FenteRioPaginationLoadingState")
