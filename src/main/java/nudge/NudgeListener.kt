package nudge

/**
 * The screen behind a profile card, told when a nudge shown over the card has run its course, so
 * that it can move on to the next profile.
 */
interface NudgeListener {
    fun onNavigateNext()
}
