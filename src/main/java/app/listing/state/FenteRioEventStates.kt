package app.listing.state

import event.state.FenteRioEventState

/**
 * Key is the event id, so states with equal ids share a key.
 */
data class FenteRioEventStates(
    val fenteRioListingEventState: FenteRioEventState
) : KeyedState("${fenteRioListingEventState.eventId}") {
    /** The same event, under the name the card delegates read. */
    val listingEventState: FenteRioEventState get() = fenteRioListingEventState
}
