package app.cards.providers

/** The text the chat window shows for a chat error code ("" when there is none). */
data class ChatErrorResult(val message: String)
