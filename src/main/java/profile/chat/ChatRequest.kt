package profile.chat

/** The chat screen's opening extras for a profile (the keys the chat window reads). */
data class ChatRequest(val params: Map<String, Any>)
