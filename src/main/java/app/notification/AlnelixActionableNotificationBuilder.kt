/*
 * Builds a notification whose collapsed and heads-up states share one custom layout and whose
 * expanded state uses a second one, all inside the system's decorated custom-view style. Each
 * overridden setter writes its value into the custom views and then calls the base setter, so the
 * standard fields stay filled and chaining still works. Actions become tappable text buttons in
 * the expanded layout only, added in the order addAction is called.
 */
package app.notification

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zalvara.android.utils.parseHtml
import com.yadavshaadi.android.R

/**
 * Same structure as the brand actionable builder, with Alnelix layouts. The button text is
 * set to white here.
 */
class AlnelixActionableNotificationBuilder(private val context: Context, channel: String) : NotificationCompat.Builder(context, channel) {

    /**
     * These must stay above the init block, because Kotlin runs property initializers and init
     * blocks in source order, so init would otherwise reach views not yet created.
     */
    private val collapsedViews = RemoteViews(context.packageName, R.layout.layout_brand_alnelix_notification_actionable_collapsed)
    private val expandedViews = RemoteViews(context.packageName, R.layout.layout_brand_alnelix_notification_actionable_expanded)



    init {
        setCustomContentView(collapsedViews)
        setCustomHeadsUpContentView(collapsedViews)
        setCustomBigContentView(expandedViews)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // The header time is captured here, at construction, not when the notification is posted.
        initHeaders(context)
    }

    private fun addActionButton(context: Context, action: NotificationCompat.Action) {
        // Each action gets its own freshly inflated text view, and a click fires that action's
        // PendingIntent.
        RemoteViews(context.packageName, R.layout.text_view_layout).apply {
            setTextColor(R.id.text_1, ContextCompat.getColor(context, `in`.juspay.hypersdk.R.color.white))
            setTextViewText(R.id.text_1, action.title.toString().parseHtml())
            setOnClickPendingIntent(R.id.text_1, action.actionIntent)
        }.also { view ->
            expandedViews.addView(R.id.ll_btn_container, view)
        }
    }

    private fun initHeaders(context: Context) {
        collapsedViews.setTextViewText(
            R.id.tv_notification_header,
            context.getString(R.string.custom_notification_dr_header, NotificationTimeUtil.getCurrentTimeText())
        )
        expandedViews.setTextViewText(
            R.id.tv_notification_header,
            context.getString(R.string.custom_notification_dr_header, NotificationTimeUtil.getCurrentTimeText())
        )
        // Empties the button container so it holds only the buttons added later; this runs in
        // init, before any addAction call can add one.
        expandedViews.removeAllViews(R.id.ll_btn_container)
    }

    override fun addAction(action: NotificationCompat.Action?): NotificationCompat.Builder {
        // A null action adds no button but is still passed to the base builder.
        if (action != null) addActionButton(context, action)
        return super.addAction(action)
    }

    override fun setContentText(text: CharSequence?): NotificationCompat.Builder {
        collapsedViews.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        expandedViews.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        return super.setContentText(text)
    }

    override fun setContentTitle(title: CharSequence?): NotificationCompat.Builder {
        collapsedViews.setTextViewText(R.id.tv_notification_title, title.toString().parseHtml())
        expandedViews.setTextViewText(R.id.tv_notification_title, title.toString().parseHtml())
        return super.setContentTitle(title)
    }

    override fun setLargeIcon(icon: Bitmap?): NotificationCompat.Builder {
        collapsedViews.setImageViewBitmap(R.id.iv_notification, icon)
        expandedViews.setImageViewBitmap(R.id.iv_notification, icon)
        return super.setLargeIcon(icon)
    }
}
