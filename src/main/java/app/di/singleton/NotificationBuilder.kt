package app.di.singleton

import chatmodel.UnreadMessage

/** Builds the texts of a notification from the request; null when there is nothing to show. */
interface NotificationBuilder {
    fun build(request: NotificationRequest): NotificationContent?
}

/**
 * The unread messages to notify about; parameters says whether their texts must stay hidden (the
 * member may not read them yet).
 */
data class NotificationRequest(
    val parameters: Boolean,
    val data: List<UnreadMessage>
)

/** A notification's screen name, its title line, and the inbox lines with their summary. */
data class NotificationContent(
    val title: String,
    val message: String,
    val lines: List<String>,
    val summaryText: String
)
