package app.chat.calls

import chat.profilemessage.TimedState

/** The chat list's items, one per message, in the messages' order. */
data class ChatItemsResult(val items: List<TimedState>)
