/*
 * Object state for the view-contact flow before anything has started.
 */
package app.viewcontact.cards

internal object Initial : ViewContactState()
