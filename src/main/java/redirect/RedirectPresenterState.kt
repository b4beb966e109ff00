package redirect

/**
 * What the new-matches redirect row shows: the link to My Matches, or the message shown once the
 * new matches run out.
 */
sealed class RedirectPresenterState {
    object MyMatchesRedirect : RedirectPresenterState()
    object MessageShownRedirect : RedirectPresenterState()
}
