package matchesswitcher

sealed class MatchesSwitcherAction {
    /** The switcher's view is ready: show the form the experiment gives. */
    object Initialize : MatchesSwitcherAction()

    /** The tab became visible; the stack is shown only when [isSwipeStackEnabled]. */
    data class VisibilityChanged(val isSwipeStackEnabled: Boolean) : MatchesSwitcherAction()

    /** The member asked for the other form. */
    object Toggle : MatchesSwitcherAction()

    /** Back to the listing (the stack ran out or failed). */
    object ShowListing : MatchesSwitcherAction()
}
