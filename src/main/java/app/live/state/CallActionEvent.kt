/*
 * Closed set of four payload-free call actions, each a singleton.
 */
package app.live.state

sealed class CallActionEvent {
    object Hangup: CallActionEvent()
    object Bye: CallActionEvent()
    object Flip: CallActionEvent()
    object Mute: CallActionEvent()
}
