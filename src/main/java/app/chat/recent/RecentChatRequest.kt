package app.chat.recent

import app.chat.model.ChatMessage

/** A message received from a member, to keep under recent chats. */
data class RecentChatRequest(val message: ChatMessage)
