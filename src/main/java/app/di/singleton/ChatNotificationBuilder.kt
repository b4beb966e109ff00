package app.di.singleton

import javax.inject.Inject

/**
 * The unread-chat notification: one line per message (the newest last, at most MAX_LINES), the
 * sender's name as title when one member wrote, else the count of messages; a member who may not
 * read the messages yet sees that each member wrote, not what.
 */
class ChatNotificationBuilder @Inject constructor() : NotificationBuilder {

    override fun build(request: NotificationRequest): NotificationContent? {
        val messages = request.data
        if (messages.isEmpty()) return null
        val senders = messages.map { it.from }.distinct()
        val lines = messages.takeLast(MAX_LINES).map { message ->
            val name = message.senderName?.takeIf { it.isNotBlank() } ?: message.from
            val text = if (request.parameters) HIDDEN_TEXT else message.messageText
            "$name: $text"
        }
        val title = if (senders.size == 1) {
            messages.last().senderName?.takeIf { it.isNotBlank() } ?: senders.first()
        } else {
            "${messages.size} new messages"
        }
        val summary = if (senders.size == 1) {
            if (messages.size == 1) "1 new message" else "${messages.size} new messages"
        } else {
            "${messages.size} messages from ${senders.size} members"
        }
        return NotificationContent(
            title = SCREEN_NAME,
            message = title,
            lines = lines,
            summaryText = summary
        )
    }

    private companion object {
        const val MAX_LINES = 5
        const val SCREEN_NAME = "recent_chats"
        const val HIDDEN_TEXT = "sent you a message"
    }
}
