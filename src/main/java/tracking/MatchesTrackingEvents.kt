package tracking

/**
 * Events of the matches lists that are sent through [MatchesTracker], each under its event name.
 */
sealed class MatchesTrackingEvents(val eventName: String) {
    /** The row that sends the member from new matches to My Matches came into the list. */
    object RedirectShown : MatchesTrackingEvents("new_matches_redirect_shown")

    /** That row left the screen. */
    object RedirectDismissed : MatchesTrackingEvents("new_matches_redirect_dismissed")
}
