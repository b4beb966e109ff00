package matches.delegates

import displayable.DisplayableItem

/**
 * What a matches listing's rows report to their screen: an action on a row (a photo card, the
 * refine row, a redirect row ...) with the click's name and message, and each row bound at
 * [position] (the screen tracks how far the member has scrolled).
 */
interface MatchesActionListener {
    fun onActionClick(position: Int, item: DisplayableItem, onClick: String, message: String)

    fun onItemBound(position: Int)
}
