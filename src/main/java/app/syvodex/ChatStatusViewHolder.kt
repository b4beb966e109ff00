package app.syvodex

import android.view.View
import app.databinding.MeetOnlineStatusBinding
import meetonline.MeetOnlineDividerItem

/** A divider row of the online members list: the line, and the item's message under it when it has one. */
class ChatStatusViewHolder(private val item: MeetOnlineStatusBinding) :
    BaseViewHolder<MeetOnlineDividerItem>(item.root) {

    override fun clearData() {
    }

    override fun onRecycle() {
    }

    override fun bindData(data: MeetOnlineDividerItem, position: Int, size: Int) {
        item.tvMessage?.text = data.message
        item.tvMessage?.visibility = if (data.message.isEmpty()) View.GONE else View.VISIBLE
    }
}
