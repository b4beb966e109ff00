/*
 * A RecyclerView ListAdapter shows a mixed list of displayable items using the diff callback from
 * MeetOnlineAdapter. It maps each item's class to a view type, then inflates the matching binding
 * and view holder for that type. Binding forwards the item, its position and the list size to the
 * holder. Attach and detach events clear or recycle the holder's state.
 */
package chatlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.syvodex.ActionButtonViewHolder
import app.syvodex.BaseViewHolder
import app.syvodex.SyvoDexViewHolder
import app.syvodex.ChatStatusViewHolder
import app.syvodex.SecondaryActionViewHolder
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineAdapter
import app.databinding.MeetOnlineCardBinding
import app.databinding.MeetOnlineMediaBinding
import app.databinding.MeetOnlineStatusBinding
import app.databinding.MeetOnlineTextBinding
import listitem.DisplayableItem
import meetonline.MeetOnlineDividerItem
import meetonline.MeetOnlineFooterItem
import meetonline.MeetOnlineHeaderItem
import meetonline.MeetOnlineItem
import app.tracking8.EventContext

class ChatListAdapter(
    private val prinoVan: EventContext,
    private val onConnect: (profileId: String) -> Unit
) :ListAdapter<DisplayableItem,
        BaseViewHolder<out DisplayableItem>>(MeetOnlineAdapter.DIFF_CALLBACK) {

    private val logTag = "CallLogListAdapter"


    /**
     * Header items get 2, dividers 3, footers 4, and everything else 1. Type 2 has no constant of
     * its own, so headers go to the else branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) is MeetOnlineHeaderItem -> 2
        getItem(position) is MeetOnlineDividerItem -> 3
        getItem(position) is MeetOnlineFooterItem -> 4
        else -> 1
    }


    /**
     * A negative position returns null, but callers must pass a position below currentList.size.
     * Only MeetOnlineItem entries have a key; any other item type yields null.
     */
    fun getItemKeyAt(position: Int): String? {
        if (position < 0) return null
        return when (val item = currentList[position]) {
            is MeetOnlineItem -> item.key()
            else -> null
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<out DisplayableItem>,
        position: Int
    ) {
        val item = getItem(position)

        (holder as BaseViewHolder<DisplayableItem>).bindData(item, position, currentList.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out DisplayableItem> = when (viewType) {
                // Type 1 is the only holder that receives the event context and the onConnect
                // callback.
                VIEW_TYPE_ITEM -> SyvoDexViewHolder(MeetOnlineCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), prinoVan,
                    onConnect
                )
                VIEW_TYPE_DIVIDER -> ChatStatusViewHolder(MeetOnlineStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                VIEW_TYPE_FOOTER -> SecondaryActionViewHolder(MeetOnlineMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                else -> ActionButtonViewHolder(MeetOnlineTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_DIVIDER = 3
        private const val VIEW_TYPE_FOOTER = 4
     }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<out DisplayableItem>) {
        // Holder state is cleared each time the view reappears, before the base class handles the
        // attach.
        holder.clearData()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<out DisplayableItem>) {
        // The holder's onRecycle runs on every detach, not only when the view is actually
        // recycled.
        holder.onRecycle()
        super.onViewDetachedFromWindow(holder)
    }
}
