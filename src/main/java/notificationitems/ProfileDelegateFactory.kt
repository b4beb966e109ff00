package notificationitems

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.tracking8.EventContext
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R
import displayable.DisplayableItem

/**
 * The row of a notification in the notification centre: the sender's photo, name and the
 * notification's text, and when it came. An unread notification is shown in bold. Tapping the row
 * opens the sender's profile.
 */
object ProfileDelegateFactory {

    fun create(
        listener: ProfileItemListener,
        eventContext: EventContext
    ): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegate<NotificationItem, DisplayableItem>(R.layout.item_notification_center_profile) {
            val avatar = findViewById<ImageView>(R.id.notification_avatar)
            val name = findViewById<TextView>(R.id.notification_name)
            val message = findViewById<TextView>(R.id.notification_message)
            val time = findViewById<TextView>(R.id.notification_time)

            itemView.setOnClickListener {
                listener.onProfileClicked(item.model.fromMemberLogin)
            }

            bind {
                val model = item.model
                name.text = model.displayName
                message.text = model.notificationMessage
                time.text = model.timeStamp
                time.visibility = if (model.timeStamp.isBlank()) View.GONE else View.VISIBLE
                // "N" marks a notification the member has not opened yet.
                val unread = model.notificationViewed.equals("N", ignoreCase = true)
                name.setTypeface(null, if (unread) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
                itemView.tag = eventContext.eventSource
                if (model.displayPictureSmall.isNotBlank()) {
                    Glide.with(avatar).load(model.displayPictureSmall).circleCrop().into(avatar)
                } else {
                    avatar.setImageResource(R.drawable.notification_center_avatar_placeholder)
                }
            }
        }
}
