/*
 * Sealed root of the one-off events the card stack view model posts.
 */
package matches.upgrade

sealed class CardStackEvent
