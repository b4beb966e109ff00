package redirect

/**
 * One-off events of the new-matches redirect row.
 */
sealed class RedirectPresenterEvent {
    /** The member tapped the link to My Matches. */
    object MyMatchesClicked : RedirectPresenterEvent()
}
