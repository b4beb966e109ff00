package search

/** What the member does on the become-verified layer. */
sealed class BecomeVerifiedAction {
    object Seen : BecomeVerifiedAction()
    object Verify : BecomeVerifiedAction()
    object Close : BecomeVerifiedAction()
}
