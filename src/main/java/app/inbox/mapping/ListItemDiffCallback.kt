/*
 * Tells a RecyclerView differ when two displayable items match: by id when both are
 * ProfileOrBannerId, and by plain equality otherwise.
 */
package app.inbox.mapping

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import displayable.DisplayableItem

class ListItemDiffCallback : DiffUtil.ItemCallback<DisplayableItem>() {

    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return if (oldItem is ProfileOrBannerId && newItem is ProfileOrBannerId)
            oldItem.id == newItem.id
        else oldItem == newItem
    }

    /**
     * Applies the same test as areItemsTheSame, so two ProfileOrBannerId items with equal ids
     * count as having unchanged content.
     */
    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return if (oldItem is ProfileOrBannerId && newItem is ProfileOrBannerId)
            oldItem.id == newItem.id
        else oldItem == newItem
    }
}
