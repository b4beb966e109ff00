package matches.delegates

import app.storage.api.KeyValueStore

/**
 * Receives the actions taken on a card of the matches list's complete-your-profile carousel: the
 * card's position, the card, and the field the member tapped (e.g. "colleges", "employers").
 */
interface MatchesClickListener {
    fun onCardAction(position: Int, item: KeyValueStore, eventReferrence: String)
}
