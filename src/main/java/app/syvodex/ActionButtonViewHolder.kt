/*
 * Binds a header row so that its action button runs the item's callback and then opens the item's
 * url; clearData and onRecycle do nothing.
 */
package app.syvodex

import app.databinding.MeetOnlineTextBinding
import app.fenterio.feedback.FeedbackLauncher
import meetonline.MeetOnlineHeaderItem

class ActionButtonViewHolder(private val item: MeetOnlineTextBinding) :
    BaseViewHolder<MeetOnlineHeaderItem>(item.root) {

    override fun clearData() {
    }

    override fun onRecycle() {
    }

    override fun bindData(data: MeetOnlineHeaderItem, position: Int, count: Int) {
        item.actionButton.setOnClickListener {
            data.onClick.invoke()
            // This is launched from the root view's context, after the callback has run.
            FeedbackLauncher.launchUrlWithHelp(item.root.context, data.url)
        }
    }
}
