package stackadapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import displayable.DisplayableItem

/**
 * A list of profile rows drawn by [delegates] (added to [manager] in order); a new list replaces
 * the shown one at once.
 */
class ProfileStackAdapter(
    delegates: List<AdapterDelegate<List<DisplayableItem>>>,
    manager: AdapterDelegatesManager<List<DisplayableItem>>
) : ListDelegationAdapter<List<DisplayableItem>>(manager) {

    init {
        delegates.forEach { delegatesManager.addDelegate(it) }
    }

    override fun setItems(items: List<DisplayableItem>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
