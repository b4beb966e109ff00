package matches.delegates

import app.storage.api.KeyValueStore
import displayable.DisplayableItem

/**
 * What a matches listing's rows report to their screen: an action on a row (a photo card, the
 * refine row, a redirect row ...) with the click's name and message, a card of the
 * complete-your-profile carousel acted on (the card and the field tapped), and each row bound at
 * [position] (the screen tracks how far the member has scrolled).
 */
interface MatchesActionListener {
    fun onActionClick(position: Int, item: DisplayableItem, onClick: String, message: String)

    fun onCompleteProfileCardClicked(position: Int, item: KeyValueStore, type: String)

    fun onItemBound(position: Int)
}
