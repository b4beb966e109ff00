/*
 * Sealed root of the view-contact states, so `when` checks over them can be exhaustive.
 */
package app.viewcontact.cards

sealed class ViewContactState
