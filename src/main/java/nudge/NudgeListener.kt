package nudge

import callbacks.RelationshipActionCallback

/**
 * The screen behind a profile card, told when a nudge shown over the card has run its course, so
 * that it can move on to the next profile; also told of relationship actions taken on the profile
 * from sheets opened over the card.
 */
interface NudgeListener : RelationshipActionCallback {
    fun onNavigateNext()
}
