package eltalix

import android.view.View
import android.widget.TextView
import com.yadavshaadi.android.R
import displayable.DisplayableItem
import stickyheader.StickyHeaderItemDecoration

/**
 * This Component is a [StickyHeaderItemDecoration.StickyHeaderListener] and is responsible for deciding
 * what's a header in the list and how such item's view should be configured
 *
 * You'll eventually need to adapt your [Adapter] or [DisplayableItem] in some way
 * - Maybe you need to set a distinct view type for items that are considered headers in order to make it easy to differentiate in your RecyclerView.
 * - or you need something in order to distinguish between separated sections
 *
 * But as we use the Adapter Delegate Pattern, we don't really touch our Adapter
 *
 */
class SectionHeaderProvider : StickyHeaderItemDecoration.StickyHeaderListener {

    /**
     * Stays null until setItems is called. Until then every position counts as a non-header and
     * nothing is bound.
     */
    private var items: List<DisplayableItem>? = null

    /**
     * that's the part where you bind your [View] (the view of your header) with the data of your [DisplayableItem]
     * which is a [SectionHeaderItem] in this example
     *
     * This is the part where the text of a [SectionHeaderItem] is bound to the R.layout.recycler_section_header view
     *
     */
    override fun bindHeader(view: View?, position: Int) {
        // getOrNull turns an out-of-range position into null, so nothing is bound and the view
        // keeps its earlier text.
        val item = items?.getOrNull(position)
        if (item is SectionHeaderItem) {
            view?.findViewById<TextView>(R.id.list_item_section_text)?.let { sectionTitleTextView ->
                sectionTitleTextView.text = item.text
            }
        }
    }

    /**
     *  Called in order to find out the position of the current "sticky" header
     *  and as we can know which [DisplayableItem] is the header, we can figure out it's position in our items
     *
     * @param itemPosition  is the position of the current item which needs to have its header
     *
     * To provide the above [SectionHeaderItem], we just find the previous header item of the @param itemPosition
     */
    override fun findHeaderPosition(itemPosition: Int): Int {
        // Walks back to the nearest header at or before itemPosition. Example: with headers at 0
        // and 5, position 7 gives 5 and position 3 gives 0.
        var p = itemPosition

        // 1.) In case that itemPosition is a not header, then find its previous header
        while (!isHeaderPosition(p)) {
            --p
            // If no header lies before itemPosition, this returns 0 even when item 0 is not a
            // header. The same happens when items is null.
            if (p < 0) {
                p = 0
                break
            }
        }
        return p
    }

    /**
     * This is how we know if there should be a sticky header view for the item at the given
     * position in our items
     */
    override fun isHeaderPosition(itemPosition: Int): Boolean {
        if (itemPosition < 0) {
            return false
        }
        return items?.getOrNull(itemPosition) is SectionHeaderItem
    }

    /**
     * Simply return the layout that we provide our [createSectionHeaderDelegate]
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        // Every header uses the same layout as createSectionHeaderDelegate, so the sticky copy
        // looks like the header row in the list.
        return R.layout.recycler_section_header
    }

    /**
     * This class caches nothing, so there is nothing to clear.
     */
    override fun invalidate() {
    }

    /**
     * The list is stored as given, not copied. It must match the adapter's rows, or header
     * positions will point at the wrong items.
     */
    fun setItems(items: List<DisplayableItem>?) {
        this.items = items
    }


    /** A section's sticky header row, showing [text]. */
    data class Item(override val text: String) : SectionHeaderItem
}
