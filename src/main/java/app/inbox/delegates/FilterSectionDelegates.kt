/*
 * Builds a delegate that shows a fixed filter-section layout for each FilterSectionItem in the
 * list, with no per-item binding.
 */
package app.inbox.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R
import items.DisplayableItem

fun createFilterSectionDelegate(): AdapterDelegate<List<DisplayableItem>> {
    // The type arguments make the library match entries by class, so only the FilterSectionItem
    // object reaches this layout.
    return adapterDelegateLayoutContainer<FilterSectionItem, DisplayableItem>(
        R.layout.layout_item_filter_section
    ) {
        // Static layout, nothing to bind
    }
}
