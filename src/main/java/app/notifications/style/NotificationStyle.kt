/*
 * Contract for a renderer that claims notification types by string and draws typed data.
 */
package app.notifications.style

import android.content.Context

interface NotificationStyle<T : NotificationStyleData> {
    fun supportsType(type: String): Boolean
    fun render(context: Context, data: T)
}
