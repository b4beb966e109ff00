/*
 * Builds the adapter delegate that renders MemberMessageState items as chat bubbles.
 * createDelegate wires ListAdapterDelegate with a binding factory, a predicate accepting only
 * MemberMessageState, a bind configuration and an inflater provider. On each bind, the updater
 * pushes the item into the data binding, sets the padded HTML message text, formats the send time
 * and rebuilds the bubble background from the item's tail flag.
 */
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
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import dsl.ListAdapterDelegate
import java.util.TimeZone

object MessageDelegate {

    fun createDelegate(actions: ChatListActionHandler): AdapterDelegate<List<DisplayableItem>> {
        return ListAdapterDelegate(
            MessageViewBinder,
            { item: Any?, _: List<DisplayableItem>, _: Int -> item is MemberMessageState },
            MessageBindingConfig,
            MessageInflater
        )
    }

    private object MessageViewBinder : (LayoutInflater, ViewGroup) -> (ChatMemberMessageV2Binding) {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
            ChatMemberMessageV2Binding.inflate(layoutInflater, parent, false)
    }

    private object MessageInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(
            parent.context,
        )
    }

    private object MessageBindingConfig : (AdapterDelegateViewBindingViewHolder<MemberMessageState, ChatMemberMessageV2Binding>) -> Unit {

        override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MemberMessageState, ChatMemberMessageV2Binding>) {
            // The stored updater runs on every bind of this holder, not only at creation.
            adapterDelegateViewBinding.bind(MessageTextUpdater(adapterDelegateViewBinding))
        }

        private class MessageTextUpdater(val binding: AdapterDelegateViewBindingViewHolder<MemberMessageState, ChatMemberMessageV2Binding>) : (List<Any>) -> Unit {
            override fun invoke(it: List<Any>) {
                binding.binding.setChatMessage(binding.item)
                // The message is padded with non-breaking spaces
                binding.binding.nameText.text = Html.fromHtml(binding.item.message + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
                // The time, not the message, goes into messageText, formatted with the device's
                // default zone id and the pattern "hh:mm a".
                binding.binding.messageText.text = DateUtil.convertTSToYYDDFormat(
                    binding.item.time,
                    TimeZone.getDefault().id,
                    "hh:mm a"
                )
                // The background is rebuilt on every bind because a recycled holder may last have
                // shown an item with a different tail value.
                binding.binding.container.background = createBubbleDrawable(BubbleType.Member,binding.binding.root.context,binding.item.tail)
            }
        }
    }
}
