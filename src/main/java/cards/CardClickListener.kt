package cards

import displayable.DisplayableItem

/** A listing's non-profile card (photo upload, verification ...) was tapped at [position]. */
interface CardClickListener {
    fun onCardClicked(position: Int, card: DisplayableItem, eventReferrer: String, eventLoc: String)
}
