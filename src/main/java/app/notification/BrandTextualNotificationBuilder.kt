/*
 * Builds a notification from a single custom text layout, reused for the collapsed, heads-up and
 * expanded states under the decorated custom-view style. The title and text go into that layout as
 * parsed HTML and are also passed to the base builder. There is no button or large-icon handling.
 */
package app.notification

import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.zalvara.android.utils.parseHtml
import com.yadavshaadi.android.R

class BrandTextualNotificationBuilder(context: Context, channel: String) : NotificationCompat.Builder(context, channel) {

    private val textualViews: RemoteViews = RemoteViews(context.packageName, R.layout.layout_brand_notification_textual)



    init {
        setCustomContentView(textualViews)
        setCustomHeadsUpContentView(textualViews)
        setCustomBigContentView(textualViews)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // Fills the header with the time at construction, and a later notify call does not refresh
        // it.
        initHeader(context)
    }

    private fun initHeader(context: Context) {
        textualViews.setTextViewText(
            R.id.tv_notification_header,
            context.getString(R.string.custom_notification_dr_header, NotificationTimeUtil.getCurrentTimeText())
        )
    }

    override fun setContentText(text: CharSequence?): NotificationCompat.Builder {
        textualViews.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        return super.setContentText(text)
    }

    override fun setContentTitle(title: CharSequence?): NotificationCompat.Builder {
        textualViews.setTextViewText(R.id.tv_notification_title, title.toString().parseHtml())
        return super.setContentTitle(title)
    }
}
