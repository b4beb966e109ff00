/*
 * Supplies the sticky-header callbacks for an async diffing delegate adapter. Header items in the
 * current list mark where sections start. The decoration asks this adapter which position holds a
 * header, which layout it uses and how to bind it. Refine clicks and bind positions are passed on
 * to the two listeners.
 */
package app.inbox.mapping

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.matches.revamp.data.Header
import com.yadavshaadi.android.R
import displayable.DisplayableItem

/**
* custom adapter with sticky headers that handles the refine button click
**/
class RefineHeaderAdapterDelegate(
    private val listener: PositionListener, private val refineListener: RefineListener,
    config: AsyncDifferConfig<DisplayableItem>,
    manager: AdapterDelegatesManager<List<DisplayableItem>>
) : AsyncListDifferDelegationAdapter<DisplayableItem>(config, manager), StickyHeaderDecoration.StickyHeaderListener {

    /**
     * Header items get the full header layout and any other item gets the blank one;
     * headerPosition must be a valid index.
     */
    override fun getHeaderLayoutRes(headerPosition: Int): Int {
        return when (items[headerPosition]) {
            is Header -> R.layout.layout_item_header_v2
            else -> R.layout.layout_item_header_blank
        }
    }

    override fun notifyRefineClicked() {
        refineListener.onRefineClick()
    }

    override fun bindRefineHeader(view: View?, headerPosition: Int) {

        // A null view or a non-Header item leaves the view untouched.
        if (view != null && items[headerPosition]is Header) {

            val header = items[headerPosition] as Header

            view.findViewById<TextView>(R.id.layoutRefine_txtTitle).text = header.heading

            // The refine button shows only when clickable is true, while the dot below it is
            // hidden only when indicator is false.
            view.findViewById<ImageButton>(R.id.layouRefine_imgbtn_refine).visibility = when (header.clickable) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            view.findViewById<ImageView>(R.id.layouRefine_imgDot).visibility= when (header.indicator) {
                false -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    /**
     * Walks back from itemPosition to the nearest Header. With [Header, A, B, Header, C], position
     * 4 gives 3 and position 2 gives 0. With no Header at all, the loop ends at -1 and 0 is
     * returned.
     */
    override fun findHeaderPosition(itemPosition: Int): Int {
        var headerPosition = itemPosition
        do {
            if (isHeaderPosition(headerPosition)) {
                break
            }
            headerPosition--
        } while (headerPosition >= 0)
        /* if there is no header for this position or any previous position,
            return 0 to ensure that we always show some header when requested.
         */
        return 0.takeIf { headerPosition < 0 } ?: headerPosition
    }

    override fun isHeaderPosition(itemPosition: Int): Boolean {
        // Negative positions are never headers, so findHeaderPosition can step below zero without
        // indexing items.
        return if (itemPosition < 0) false else items[itemPosition] is  Header
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        listener.onPositionChanged(position)
    }

    /**
     * Payload-only rebinds skip the position report, so only full binds notify the listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty())
            listener.onPositionChanged(position)
    }
}
