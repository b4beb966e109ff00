package eltalix

import adapterdsl.LayoutAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import listitem.DisplayableItem

/**
 * Creates the delegate for [SectionHeaderItem]s: it inflates R.layout.recycler_section_header
 * and binds the section text into it.
 */
fun createSectionHeaderDelegate(): AdapterDelegate<List<DisplayableItem>> {
    // Only SectionHeaderItem rows match. The layout must contain list_item_section_text, because
    // SectionHeaderProvider looks up that view too.
    return LayoutAdapterDelegate<SectionHeaderItem, DisplayableItem>(
            layout = R.layout.recycler_section_header,
            isForType = { item, _, _ -> item is SectionHeaderItem },
            configAction = DelegateConfigurer::configure,
            inflater = HeaderViewInflater::inflate)
}
