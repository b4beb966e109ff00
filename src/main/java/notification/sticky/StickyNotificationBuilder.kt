/*
 * Builds a sticky notification from the standard live-sticky RemoteViews layouts. The collapsed
 * view serves as both normal and heads-up content, and the expanded view serves as the big
 * content, all under the decorated style. At construction a countdown chronometer in both views is
 * aimed at the payload's end_time. Later setContentText calls put the HTML-parsed message into
 * both views. Later addAction calls add text buttons to the expanded view only.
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

class StickyNotificationBuilder(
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
     * Held as fields so that later overridden calls can write into the views that init has already
     * set as content.
     */
    private var expandedView = RemoteViews(context.packageName, R.layout.zalvara_live_sticky_remote_expanded_view)
    private var collapsedView = RemoteViews(context.packageName, R.layout.zalvara_live_sticky_remote_collapsed_view)

    /**
     * The views must exist before setupTimer runs. The end_time extra is read once, here, during
     * construction.
     */
    init {
        setCustomContentView(collapsedView)
        // The collapsed layout is reused for heads-up display.
        setCustomHeadsUpContentView(collapsedView)
        setCustomBigContentView(expandedView)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        setupTimer()
    }

    /**
     * Builds one text button per action, with its colour, HTML title and click PendingIntent, and
     * appends it to ll_btn_container in the expanded view.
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
        // Falls back to 0L when end_time is missing or not numeric.
        val endTimeStamp = notificationData.extras.get("end_time").toString().toLongOrDefault(0L)

        // If end_time is 30,000 ms after now, the chronometer base is elapsedRealtime()+30,000 and
        // counts down from 0:30.
        expandedView.setChronometer(R.id.tv_timer, SystemClock.elapsedRealtime() + (endTimeStamp - System.currentTimeMillis()), null, true)
        collapsedView.setChronometer(R.id.tv_timer, SystemClock.elapsedRealtime() + (endTimeStamp - System.currentTimeMillis()), null, true)

    }

    /**
     * The same parsed message goes into both layouts, and the base builder keeps the raw text.
     */
    override fun setContentText(text: CharSequence?): NotificationCompat.Builder {
        expandedView.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        collapsedView.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        return super.setContentText(text)
    }

    /**
     * Super gets null, so the action exists only as the custom button.
     */
    override fun addAction(action: NotificationCompat.Action?): NotificationCompat.Builder {
        if(action != null){
            addActionButton(context, action)
        }
        return super.addAction(null)
    }

    companion object
}
