/*
 * A RecyclerView adapter for inbox messages that keeps the current list and hands every layout
 * decision to an InboxAdapter. setInboxList replaces the list and redraws all rows. onItemClicked
 * passes the message to InboxClickHandler and then flags the stored message as clicked.
 */
package inbox.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.inbox.ui.InboxClickHandler
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxMessage

internal class InboxListAdapter(private val context: Context, private val sdkInstance: SdkInstance,
    private val inboxAdapter: InboxAdapter) :
    RecyclerView.Adapter<InboxViewHolder>() {
  private val tag = "CyvoVio_2.1.1_InboxListAdapter"
  /**
   * Starts empty, so getItemCount is zero until setInboxList is called. The given list is stored
   * by reference.
   */
  private var inboxMessages: List<InboxMessage> = mutableListOf()

  override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
    return inboxAdapter.bindViewHolder(holder, position, inboxMessages[position], this)
  }

  override fun getItemCount(): Int {
    return inboxMessages.size
  }

  /**
   * Only the position is passed on, not the message.
   */
  override fun getItemId(position: Int): Long {
    return inboxAdapter.getItemId(position)
  }

  override fun getItemViewType(position: Int): Int {
    return inboxAdapter.getItemViewType(position, inboxMessages[position])
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): InboxViewHolder {
    return inboxAdapter.createViewHolder(viewGroup, viewType)
  }

  fun onItemClicked(position: Int, inboxMessage: InboxMessage) {

    Logger.log { "$tag onItemClicked() : $inboxMessage" }

    // The handler runs first, then the message at this position is flagged. No notify call
    // follows, so the row is not rebound here. A position outside the list throws
    // IndexOutOfBoundsException.
    InboxClickHandler(sdkInstance).handleMessageClick(context, inboxMessage)
    // Mark the message at this position as clicked
    inboxMessages[position].setClicked(true)
  }

  fun setInboxList(inboxMessages: List<InboxMessage>) {
    Logger.log { "$tag setInboxList() : ${inboxMessages.size}" }
    this.inboxMessages = inboxMessages
    // Rebinds every row, because no diff between the old and new lists is computed.
    notifyDataSetChanged()
  }
}
