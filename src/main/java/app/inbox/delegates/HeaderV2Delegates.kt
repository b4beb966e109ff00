/*
 * Gives the same header behaviour as createHeaderDelegate, but with the v2 layout and its
 * generated binding.
 */
package app.inbox.delegates

import android.view.View
import app.databinding.ItemHeaderBinding2
import app.inbox.mapping.RefineListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.matches.revamp.data.Header
import com.yadavshaadi.android.R
import items.DisplayableItem

fun createHeaderV2Delegate(refineListener: RefineListener): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateLayoutContainer<Header, DisplayableItem>(R.layout.layout_item_header_v2) {
        // The binding is created once per view holder, not on each bind, and is shared by every
        // item that holder shows.
        val binding = ItemHeaderBinding2.inflate(itemView)
        bind {
            binding.setHeader(item)
            // A null listener stops a recycled row from keeping the refine action of a previous
            // clickable header.
            binding.mContainer.setOnClickListener(if (!item.clickable) null else View.OnClickListener { refineListener.onRefineClick() })
        }
    }
}
