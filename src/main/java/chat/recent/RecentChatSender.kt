package chat.recent

import app.chat.recent.RecentChatRequest

/** Keeps a received chat message and its sender under recent chats. */
interface RecentChatSender {
    fun handleRequest(requestDTO: RecentChatRequest)
}
