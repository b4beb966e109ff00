/*
 * Sealed root of the screen states the card stack view model posts.
 */
package matches.upgrade

sealed class CardStackState
