package app.chat.send

import chat.ChatMessageRequest

/** A message to send: the member's new one, or an unsent one that the sync sends again. */
class SendChatMessageRequest(newMessage: ChatMessageRequest? = null, sentMessageSummary: ChatMessageRequest? = null) {
    val request: ChatMessageRequest = newMessage ?: sentMessageSummary!!
}
