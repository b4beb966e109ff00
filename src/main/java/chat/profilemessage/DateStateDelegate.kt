/*
 * Builds the list adapter delegate that renders DateState entries in a chat list. createDelegate
 * hands ListAdapterDelegate four pieces: a view-binding factory, a predicate that accepts only
 * DateState items, a bind configuration and an inflater provider taken from the parent's context.
 * The configuration registers an updater that, on every bind, formats the item's timestamp through
 * DateUtil into the single text view.
 */
package chat.profilemessage

import adapter.DisplayableItem
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChatMessageSectionBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.utils.DateUtil
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import dsl.ListAdapterDelegate
import java.util.Date

object DateStateDelegate {

    fun createDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ListAdapterDelegate(
            DateStateViewBinder,
            { item: Any?, _: List<DisplayableItem>, _: Int -> item is DateState },
            DateStateBindingConfig,
            DateStateInflater
        )
    }

    /**
     * attachToParent is false because the RecyclerView attaches the inflated row itself.
     */
    private object DateStateViewBinder : (LayoutInflater, ViewGroup) -> (ChatMessageSectionBinding) {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
            ChatMessageSectionBinding.inflate(layoutInflater, parent, false)
    }

    private object DateStateInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(
            parent.context,
        )
    }

    private object DateStateBindingConfig : (AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionBinding>) -> Unit {

        override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionBinding>) {
            // bind stores the updater, which then runs each time this holder is bound to an item.
            adapterDelegateViewBinding.bind(DateStateTextUpdater(adapterDelegateViewBinding))
        }

        private class DateStateTextUpdater(val binding: AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionBinding>) :
            (List<Any>) -> Unit {
            override fun invoke(it: List<Any>) {
                // Date(time) reads time as epoch milliseconds; the payload list is ignored, so
                // each bind rewrites the whole text.
                binding.binding.messageText.text = DateUtil.getDateChatFormat(Date(binding.item.time))
            }
        }
    }
}
