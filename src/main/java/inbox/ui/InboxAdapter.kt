/*
 * An abstract strategy that InboxListAdapter hands item ids, view types, holder creation and
 * binding to, so the layouts can change without changing the list adapter.
 */
package inbox.ui

import android.view.ViewGroup
import com.moengage.inbox.core.model.InboxMessage

internal abstract class InboxAdapter {
  abstract fun getItemId(position: Int): Long

  abstract fun getItemViewType(position: Int, inboxMessage: InboxMessage): Int

  /**
   * Receives the list adapter so that bound views can report clicks back through onItemClicked.
   */
  abstract fun bindViewHolder(
    viewHolder: InboxViewHolder,
    position: Int,
    inboxMessage: InboxMessage,
    listAdapter: InboxListAdapter
  )

  abstract fun createViewHolder(viewGroup: ViewGroup, viewType: Int): InboxViewHolder
}
