/*
 * Object state showing that a view-contact request is in progress.
 */
package app.viewcontact.cards

internal object Loading : ViewContactState()
