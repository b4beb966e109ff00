package viewmodel

import app.listing.state.KeyedState

/** A live events list: loading, nothing of this kind, or the cards. */
sealed class EventListingState {
    object Loading : EventListingState()
    object Empty : EventListingState()

    /** [showViewAll]: there are more events than the embedded list shows. */
    data class Loaded(val items: List<KeyedState>, val showViewAll: Boolean) : EventListingState()
}
