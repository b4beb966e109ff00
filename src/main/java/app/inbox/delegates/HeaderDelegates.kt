/*
 * Binds a Header into the standard header layout and, when the header is marked clickable, sends
 * taps to the refine listener.
 */
package app.inbox.delegates

import android.view.View
import app.databinding.ItemHeaderBinding
import app.inbox.mapping.RefineListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.matches.revamp.data.Header
import com.yadavshaadi.android.R
import items.DisplayableItem

fun createHeaderDelegate(refineListener: RefineListener): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateLayoutContainer<Header, DisplayableItem>(R.layout.layout_item_header) {
        // The binding is created once per view holder and reused for every item later shown in it.
        val binding = ItemHeaderBinding.bind(itemView)
        bind {
            binding.header = item

            // Passing null clears any listener a recycled view kept from an earlier clickable
            // header.
            binding.mContainer.setOnClickListener(if (!item.clickable) null else View.OnClickListener { refineListener.onRefineClick() })
        }
    }
}
