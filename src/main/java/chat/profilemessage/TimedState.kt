/*
 * Chat item with a Long time; CallState and ChatMessageState build on it.
 */
package chat.profilemessage

interface TimedState : ChatItem {
    val time: Long
}
