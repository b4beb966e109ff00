package app.notifications.style

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.intents.PendingIntents

/**
 * Base of the app's notification delegates (one per notification type); its companion maps the
 * payload's priority names ("min", "low", "default", "high", "max") to channel importance and
 * builder priority.
 *
 * [render] posts a notification in fixed steps that the delegates change by overriding them: the
 * payload's extras are filled ([populateBundle]), a builder is made on the payload's channel
 * ([createBuilder]), the title and text, icons, colour, style and sound are set, the tap opens the
 * activity of the payload's landing screen ([createIntent], [getActivityClass]) with the extras,
 * each action gets its own intent with its extras, and the dismissal its [createCancelIntent];
 * the notification is posted under [getNotificationId], then [onNotificationPosted] and
 * [onNotificationDelivered] are told.
 */
abstract class BaseNotificationDelegate<T : NotificationStyleData> : NotificationStyle<T> {

    abstract fun isSupported(type: String): Boolean

    override fun supportsType(type: String): Boolean = isSupported(type)

    override fun render(context: Context, data: T) {
        val payload = populateBundle(data)
        val service = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = createBuilder(context, payload, service)
        val id = getNotificationId(payload)
        builder.setContentTitle(getBigText(payload))
        builder.setContentText(getPlainMessage(payload))
        builder.setSmallIcon(getSmallIcon(payload) ?: android.R.drawable.stat_notify_chat)
        getColor(payload)?.let { builder.setColor(ContextCompat.getColor(context, it)) }
        loadLargeBitmap(context, payload)?.let { builder.setLargeIcon(it) }
        createStyle(payload)?.let { builder.setStyle(it) }
        applyHtmlText(payload, builder)
        getNotificationSound(payload, context)?.let { builder.setSound(it) }
        payload.groupKey?.let { builder.setGroup(it) }
        builder.setAutoCancel(true)
        createPendingIntent(context, payload, getBundle(payload), null)?.let { builder.setContentIntent(it) }
        createCancelIntent(context, payload)?.let { builder.setDeleteIntent(it) }
        payload.actions?.forEachIndexed { index, action ->
            val extras = if (hasBundle(action)) action.bundle else null
            val intent = createPendingIntent(context, payload, extras, action.action ?: "action_$index")
            builder.addAction(getIconResource(action.drawable), action.label, intent)
        }
        service.notify(id, builder.build())
        onNotificationPosted(id, service, builder)
        onNotificationDelivered(context, payload)
    }

    private fun hasBundle(action: NotificationAction): Boolean =
        try { action.bundle; true } catch (e: UninitializedPropertyAccessException) { false }

    /** Fills the payload's extras before it is posted; returns the payload to post. */
    open fun populateBundle(data: T): T = data

    open fun createBuilder(context: Context, data: T, service: NotificationManager): NotificationCompat.Builder =
        NotificationCompat.Builder(context, data.type)

    /** The extras of the payload (the landing screen's intent extras). */
    open fun getExtras(data: T): Bundle? = data.extras

    /** What the tap's intent carries. */
    open fun getBundle(data: T): Bundle? = getExtras(data)

    /** The notification's title. */
    open fun getBigText(data: T): String? = data.title

    /** The notification's text. */
    open fun getPlainMessage(data: T): String? = data.contentText

    open fun getNotificationId(data: T): Int =
        getExtras(data)?.getInt("notification_id", -1)?.takeIf { it >= 0 } ?: data.type.hashCode().and(0x7fffffff)

    open fun getSmallIcon(data: T): Int? = null

    /** A colour resource. */
    open fun getColor(data: T): Int? = null

    open fun getIconResource(type: String?): Int = 0

    open fun loadImageBitmap(imgUrl: String): Bitmap? = null

    open fun loadLargeBitmap(context: Context, data: T): Bitmap? = null

    /** A long text shows in full when expanded. */
    open fun createStyle(data: T): NotificationCompat.Style? =
        getPlainMessage(data)?.let { NotificationCompat.BigTextStyle().bigText(it) }

    open fun applyHtmlText(data: T, builder: NotificationCompat.Builder) {}

    open fun getNotificationSound(data: T, context: Context): Uri? = null

    /** The activity that the landing screen of this name opens; null: the tap opens nothing. */
    open fun getActivityClass(key: String): Class<*>? = null

    /** The tap's intent: the landing screen's activity with the payload's extras and the screen's name. */
    open fun createIntent(context: Context, data: T): Intent? {
        val activityClass = getActivityClass(data.landingScreen.orEmpty()) ?: return null
        val intent = Intent(context, activityClass)
        getBundle(data)?.let { intent.putExtras(it) }
        data.landingScreen?.let { intent.putExtra(LANDING_SCREEN_KEY, it) }
        return intent
    }

    /** The tap's (action null) or an action's pending intent, with that action's extras. */
    open fun createPendingIntent(context: Context, data: T, bundle: Bundle?, action: String?): PendingIntent? {
        val intent = createIntent(context, data) ?: return null
        bundle?.let { intent.putExtras(it) }
        // A grouped notification's key joins its senders' ids ("A|B"): the tap opens every one of them.
        if (action == null && data.groupKey != null && intent.hasExtra("pid")) intent.putExtra("pid", data.groupKey)
        if (action != null) intent.action = action
        val requestCode = getNotificationId(data) + (action?.hashCode() ?: 0)
        return PendingIntents.getActivityIntent(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    open fun createCancelIntent(context: Context, data: T): PendingIntent? = null

    open fun onNotificationPosted(notificationId: Int, service: NotificationManager, builder: NotificationCompat.Builder) {}

    open fun onNotificationDelivered(context: Context, data: T) {}

    companion object {
        /** The extra the home screen reads the landing screen's name from. */
        const val LANDING_SCREEN_KEY = "LANDING_SCREEN"

        @JvmStatic
        fun channelImportance(priority: String): Int = when (priority.lowercase()) {
            "min" -> NotificationManager.IMPORTANCE_MIN
            "low" -> NotificationManager.IMPORTANCE_LOW
            "default" -> NotificationManager.IMPORTANCE_DEFAULT
            "max" -> NotificationManager.IMPORTANCE_MAX
            else -> NotificationManager.IMPORTANCE_HIGH
        }

        @JvmStatic
        fun notificationPriority(priority: String): Int = when (priority.lowercase()) {
            "min" -> NotificationCompat.PRIORITY_MIN
            "low" -> NotificationCompat.PRIORITY_LOW
            "default" -> NotificationCompat.PRIORITY_DEFAULT
            "max" -> NotificationCompat.PRIORITY_MAX
            else -> NotificationCompat.PRIORITY_HIGH
        }

        /** The same for a payload whose priority may be missing (then "high"). */
        @JvmStatic
        fun getChannelImportance(priority: String?): Int = channelImportance(priority ?: "high")

        @JvmStatic
        fun getBuilderPriority(priority: String?): Int = notificationPriority(priority ?: "high")
    }
}
