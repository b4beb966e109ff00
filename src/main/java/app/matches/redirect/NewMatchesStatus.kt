/*
 * The states of the redirect status: Hidden, Visible, then Dismissed.
 */
package app.matches.redirect

sealed class NewMatchesStatus {
    object Hidden : NewMatchesStatus()
    object Visible : NewMatchesStatus()
    object Dismissed : NewMatchesStatus()
}
