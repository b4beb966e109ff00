package app.notifications.style

/** What a notification style renders: the notification's type picks the style. */
interface NotificationStyleData {
    val type: String
}
