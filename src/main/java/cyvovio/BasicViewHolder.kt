/*
 * Binds one MoEngage inbox message to a list row that shows its title, message and formatted
 * received date, with the background colour marking whether it was clicked. The click listener
 * forwards the position and message to InboxListAdapter and then recolours the row as clicked. Any
 * exception during binding is logged rather than thrown.
 */
package cyvovio

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import inbox.ui.InboxListAdapter
import inbox.ui.InboxViewHolder
import com.moengage.inbox.core.model.InboxMessage
import inboxres.R
import app.inbox.ui.formatDate
import com.moengage.core.internal.logger.Logger

internal class BasicViewHolder(private val view: View): InboxViewHolder(view) {

    private val logTag = "CyvoVio_2.1.1_BasicViewHolder"

    private val messageText: TextView = view.findViewById(R.id.moeMessage)

    private val dateText: TextView = view.findViewById(R.id.moeDate)

    private val titleText: TextView = view.findViewById(R.id.moeTitle)


    fun bind(eachItemPos: Int, inboxMessage: InboxMessage, inboxListAdapter: InboxListAdapter) {
        try {
            Logger.print { "$logTag onBind() : " }
            // The colour is set again on each bind, because a recycled view may still carry the
            // state of an earlier message.
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    if (inboxMessage.isClicked) R.color.moe_inbox_item_clicked else R.color.moe_inbox_item_unclicked

                )
            )

            titleText.text = inboxMessage.textContent.title
            messageText.text = inboxMessage.textContent.message
            dateText.text = formatDate(inboxMessage.receivedTime)
            // The listener captures this bind's position and message, so each bind replaces the
            // listener from the previous one.
            view.setOnClickListener {
                inboxListAdapter.onItemClicked(eachItemPos, inboxMessage)
                //handle ui on item clicked here
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.moe_inbox_item_clicked
                    )
                )
            }
        } catch (e: Exception) {
            Logger.print(1, e) { "$logTag onBind() : " }
        }

    }


}
