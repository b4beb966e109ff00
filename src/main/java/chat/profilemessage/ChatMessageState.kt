/*
 * Timed chat item that also names its sender through from.
 */
package chat.profilemessage

interface ChatMessageState : TimedState {
    val from: String
}
