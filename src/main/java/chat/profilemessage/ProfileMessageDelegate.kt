/*
 * Builds the adapter delegate that renders ProfileMessageState items in the chat list. It claims
 * items of that type, inflates ProfileMessageBinding for them, and on every bind sets the bound
 * state, message text, time label and bubble background from the item.
 */
package chat.profilemessage

import dsl.ListAdapterDelegate
import android.text.Html
import android.view.LayoutInflater
import app.chat.bubble.createBubbleDrawable
import app.chat.listviewmodel.ChatListActionHandler
import app.databinding.ProfileMessageBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import displayable.DisplayableItem
import java.util.TimeZone

fun createProfileMessageDelegate(actions: ChatListActionHandler): AdapterDelegate<List<DisplayableItem>> {
    return ListAdapterDelegate<ProfileMessageState, DisplayableItem, ProfileMessageBinding>(createLayoutInflater = { layoutInflater, parent ->
        ProfileMessageBinding.inflate(layoutInflater, parent, false)
    }, checkIfOff = { item, _, _ ->
        item is ProfileMessageState
    }, block = {
        bind {
            binding.setState(item)

            // Trailing non-breaking spaces pad the end of the message text.
            binding.messageText.text = Html.fromHtml("${item.message} &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
            // Uses the device's current default time zone id and the pattern hh:mm a.
            binding.timeText.text = DateUtil.convertTSToYYDDFormat(item.time, TimeZone.getDefault().id, "hh:mm a")

            // item.tail, true unless set otherwise, is handed to createBubbleDrawable along with
            // BubbleType.Profile.
            binding.bubble.background = createBubbleDrawable(BubbleType.Profile, binding.root.context, item.tail)
        }
    }, viewGroupflaterInflater = {
        LayoutInflater.from(it.context)
    })
}
