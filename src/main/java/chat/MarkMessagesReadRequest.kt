package chat

/** The chat whose messages are to be marked read: the other member's id (the chat window's id). */
data class MarkMessagesReadRequest(val chatId: String) {
    val windowId: String get() = chatId
}

/** The chat window's read-receipt request. */
typealias ReadReceiptRequest = MarkMessagesReadRequest

/** What marking a chat read reports ("success"). */
data class MarkMessagesReadResult(val status: String)

typealias MarkMessagesReadResponse = MarkMessagesReadResult
