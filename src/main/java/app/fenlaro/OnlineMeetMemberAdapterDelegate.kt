/*
 * Adapter delegate for online members. It claims any position that holds an OnlineMeetMember and
 * inflates the row binding. It creates an OnlineMeetMemberViewHolder, which does all binding and
 * click handling.
 */
package app.fenlaro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineMeetMemberBinding
import displayable.DisplayableItem
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember

class OnlineMeetMemberAdapterDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val prinoVan: EventContext,
    private val isPremium: Boolean
) :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = OnlineMeetMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A new MetaKey wrapping the delegate's EventContext is built for each created holder, not
        // for each bind.
        return OnlineMeetMemberViewHolder(
            binding,
            meetItemClickEvent,
            MetaKey(prinoVan),
            isPremium
        )
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // This delegate matches on the item type alone, with no further condition.
        return items[position] is OnlineMeetMember
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]

        // Payloads are ignored here too, so every bind redraws the full row.
        if (item is OnlineMeetMember) {
            (holder as OnlineMeetMemberViewHolder).bind(item)
        }
    }
}
