/*
 * Builds a sticky notification from two custom RemoteViews layouts, the ones named with the
 * _under_12 suffix: a collapsed view and an expanded view. The constructor sets both views as
 * custom content under the decorated style, then starts a countdown chronometer in each from the
 * payload's end_time. The overridden setContentText writes the message into both views. The
 * overridden addAction draws each action as a clickable text view inside the expanded view's
 * button container instead of as a standard action.
 */
package notification.sticky

import android.content.Context
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.tracking10.NotificationPayload
import com.zalvara.android.utils.parseHtml
import okhttp3.internal.toLongOrDefault
import com.yadavshaadi.android.R

class LegacyStickyNotificationBuilder(
        context: Context,
        channel: String,
        data: NotificationPayload
) : NotificationCompat.Builder(
        context,
        channel
) {
    private val context: Context = context
    private val notificationData: NotificationPayload = data
    /**
     * Kept as fields because setContentText and addAction write into these views after init has
     * set them as content.
     */
    private var expandedView = RemoteViews(
            context.packageName,
            R.layout.zalvara_live_sticky_remote_expanded_view_under_12)
    private var collapsedView = RemoteViews(
            context.packageName,
            R.layout.zalvara_live_sticky_remote_collapsed_view_under_12)

    /**
     * setupTimer runs during construction, so end_time must already be in the payload's extras
     * when the builder is created.
     */
    init {
        setCustomContentView(collapsedView)
        setCustomBigContentView(expandedView)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        setupTimer()
    }

    /**
     * Each action becomes its own text view with the secondary text colour, the HTML-parsed title
     * and the action's PendingIntent as its click target. The collapsed view gets no buttons.
     */
    private fun addActionButton(context: Context, action: NotificationCompat.Action) {
        val remoteView = RemoteViews(context.packageName, R.layout.text_view_layout)
        remoteView.setTextColor(R.id.text_1, ContextCompat.getColor(context, R.color.colorTextSecondary))
        remoteView.setTextViewText(R.id.text_1, action.title.toString().parseHtml())
        remoteView.setOnClickPendingIntent(R.id.text_1, action.actionIntent)

        expandedView.addView(
                R.id.ll_btn_container, remoteView
        )
    }

    private fun setupTimer() {
        // A missing or non-numeric end_time falls back to 0L. The value is read as epoch
        // milliseconds because it is compared with currentTimeMillis.
        val endTimeStamp = notificationData.extras.get("end_time").toString().toLongOrDefault(0L)

        // Turns the wall-clock end into the elapsedRealtime base that a chronometer expects. If
        // the end is 90,000 ms away, the base is elapsedRealtime()+90,000 and the countdown (last
        // argument true) starts at 1:30.
        expandedView.setChronometer(
                R.id.tv_timer, SystemClock.elapsedRealtime() + (endTimeStamp - System.currentTimeMillis()), null, true
        )
        collapsedView.setChronometer(
                R.id.tv_timer, SystemClock.elapsedRealtime() + (endTimeStamp - System.currentTimeMillis()), null, true
        )
    }

    /**
     * Both layouts show the message as parsed HTML, and the raw text still reaches the base
     * builder.
     */
    override fun setContentText(text: CharSequence?): NotificationCompat.Builder {
        expandedView.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        collapsedView.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        return super.setContentText(text)
    }

    /**
     * The action appears only in the custom layout, because super receives null instead of the
     * action.
     */
    override fun addAction(action: NotificationCompat.Action?): NotificationCompat.Builder {
        if (action != null) {
            addActionButton(context, action)
        }
        return super.addAction(null)
    }
}
