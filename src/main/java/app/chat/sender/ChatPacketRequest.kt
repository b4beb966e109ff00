package app.chat.sender

import chat.ChatMessageRequest

/** A message for the chat connection to send. */
data class ChatPacketRequest(val chatMessageRequest: ChatMessageRequest) {
    val message: ChatMessageRequest get() = chatMessageRequest
}
