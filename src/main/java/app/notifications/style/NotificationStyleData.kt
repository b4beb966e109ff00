package app.notifications.style

import android.os.Bundle

/**
 * What a notification style renders: the notification's type picks the style; the texts, group,
 * actions and the landing screen's extras are what the delegates post.
 */
interface NotificationStyleData {
    val type: String
    val title: String?
    val contentText: String?
    val groupKey: String?
    val actions: List<NotificationAction>?
    val landingScreen: String?
    val extras: Bundle
}
