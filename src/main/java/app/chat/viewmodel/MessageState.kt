/*
 * Event carrying an error message taken from a listing resource. The message may be null.
 */
package app.chat.viewmodel

data class MessageState (
    val message: String?
): ActiveChatState(){
}
