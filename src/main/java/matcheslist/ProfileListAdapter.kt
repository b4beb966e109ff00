package matcheslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemMatchesCardLoadingStateBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import displayable.DisplayableItem
import matches.delegates.CarouselDelegate
import matches.delegates.EmptyItem
import matches.delegates.FooterDelegate
import matches.delegates.HeaderDelegate

/**
 * The placeholder rows a listing shows while its profiles load (the items of
 * ProfileTypeItemFactory for the listing's type): header, footer and carousel placeholders, and
 * a loading card for the empty slot.
 */
class ProfileListAdapter(items: List<DisplayableItem>) : ListDelegationAdapter<List<DisplayableItem>>() {

    init {
        delegatesManager.addDelegate(HeaderDelegate())
        delegatesManager.addDelegate(FooterDelegate())
        delegatesManager.addDelegate(CarouselDelegate())
        delegatesManager.addDelegate(LoadingCardDelegate())
        setItems(items)
    }

    private class LoadingCardDelegate : AdapterDelegate<List<DisplayableItem>>() {
        override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is EmptyItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ListItemMatchesCardLoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            // A placeholder card: nothing to bind.
        }
    }
}
