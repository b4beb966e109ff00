package app.notifications.style

import android.content.Context

/**
 * The app's notification styles; a notification goes to the first style that supports its type
 * (handle for pushes, show for local notifications, display for chat messages).
 */
class ActionGroup(private val styles: List<NotificationStyle<*>>) {

    fun handle(data: NotificationStyleData, context: Context) {
        @Suppress("UNCHECKED_CAST")
        val style = styles.firstOrNull { it.supportsType(data.type) } as NotificationStyle<NotificationStyleData>?
        style?.render(context, data)
    }

    fun show(notification: NotificationStyleData, context: Context) = handle(notification, context)

    fun display(notification: NotificationStyleData, context: Context) = handle(notification, context)
}
