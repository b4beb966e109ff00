/*
 * Actions sent to the card stack view model; OnStart is the only one.
 */
package matches.upgrade

sealed class CardStackAction {
    object OnStart : CardStackAction()
}
