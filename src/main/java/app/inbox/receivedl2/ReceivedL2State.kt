/*
 * Has a single idle state for the view model.
 */
package app.inbox.receivedl2

sealed class ReceivedL2State {
    object StateIdle: ReceivedL2State()
}
