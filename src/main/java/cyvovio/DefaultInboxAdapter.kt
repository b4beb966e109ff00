/*
 * Supplies the inbox list with a single row type: it inflates the item layout into a
 * BasicViewHolder and delegates binding to it, logging each create and bind through the SDK
 * instance logger.
 */
package cyvovio

import android.view.LayoutInflater
import android.view.ViewGroup
import inbox.ui.InboxAdapter
import inbox.ui.InboxListAdapter
import inbox.ui.InboxViewHolder
import com.moengage.inbox.core.model.InboxMessage
import inboxres.R
import com.moengage.core.internal.model.SdkInstance

internal class DefaultInboxAdapter(private val sdkInstance: SdkInstance): InboxAdapter() {

    private val logTag = "CyvoVio_2.1.1_DefaultInboxAdapter"
    override fun getItemViewType(position: Int, inboxMessage: InboxMessage): Int {
        // All messages share this one view type, so every holder created here is a
        // BasicViewHolder, which the cast in bindViewHolder relies on.
        return 1001
    }

    override fun bindViewHolder(
        viewHolder: InboxViewHolder,
        position: Int,
        inboxMessage: InboxMessage,
        inboxListAdapter: InboxListAdapter
    ) {
        sdkInstance.logger.log {"$logTag onBindViewHolder() : "}
        (viewHolder as BasicViewHolder).bind(position, inboxMessage, inboxListAdapter)
    }

    override fun createViewHolder(viewGroup: ViewGroup, viewType: Int): InboxViewHolder {
        sdkInstance.logger.log {"$logTag onCreateViewHolder() : "}
        // Inflated with attachToRoot false, since the list attaches the row itself.
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.moe_inbox_item_view, viewGroup, false)
        return BasicViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
