package chat.profilemessage

import adapter.DisplayableItem
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.bubble.createBubbleDrawable
import app.chat.listviewmodel.ChatListActionHandler
import app.databinding.ChatMemberMessageV2Binding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import hf.b_2
import hf.f_2
import java.util.TimeZone

object MessageDelegate {

    fun createDelegate(actions: ChatListActionHandler): AdapterDelegate<List<DisplayableItem>> {
        // Claims only MemberMessageState items; other items are left for other delegates.
        return f_2(
            MessageViewBinder,
            { item: Any?, _: List<DisplayableItem>, _: Int -> item is MemberMessageState },
            MessageBindingConfig,
            MessageInflater
        )
    }

    private object MessageViewBinder : (LayoutInflater, ViewGroup) -> (ChatMemberMessageV2Binding) {
        /**
         * Inflated detached from parent, because RecyclerView attaches item views itself.
         */
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
            ChatMemberMessageV2Binding.inflate(layoutInflater, parent, false)
    }

    private object MessageInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(
            parent.context,
        )
    }

    private object MessageBindingConfig : (b_2<MemberMessageState, ChatMemberMessageV2Binding>) -> Unit {

        override fun invoke(adapterDelegateViewBinding: b_2<MemberMessageState, ChatMemberMessageV2Binding>) {
            adapterDelegateViewBinding.e0(MessageTextUpdater(adapterDelegateViewBinding))
        }

        private class MessageTextUpdater(val binding: b_2<MemberMessageState, ChatMemberMessageV2Binding>) : (List<Any>) -> Unit {
            override fun invoke(it: List<Any>) {
                // Stores the whole state on the binding before the text fields below are set.
                binding.f0().chatMessage = binding.i0()
                // The message is padded with non-breaking spaces
                binding.f0().nameText.text = Html.fromHtml(binding.i0().message + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
                // Uses the device's current zone and the pattern "hh:mm a", giving a 12-hour time
                // such as 02:05 PM.
                binding.f0().messageText.text = DateUtil.convertTSToYYDDFormat(
                    binding.i0().time,
                    TimeZone.getDefault().id,
                    "hh:mm a"
                )
                // The bubble is rebuilt on every bind so a recycled view picks up this item's tail
                // flag.
                binding.f0().container.background = createBubbleDrawable(BubbleType.Member,binding.f0().root.context,binding.i0().tail)
            }
        }
    }
}
