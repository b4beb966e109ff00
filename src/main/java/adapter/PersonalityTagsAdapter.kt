/*
 * The delegates are handed to the manager once, at construction. After that, each view-type,
 * create and bind call passes the current items and the position to the manager.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/** The hobbies screen's list: its rows (the header, the categories) drawn by the delegates handed in. */
class PersonalityTagsAdapter(
    delegates: List<AdapterDelegate<List<DisplayableItem>>>,
    private val manager: AdapterDelegatesManager<List<DisplayableItem>>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<DisplayableItem> = emptyList()

    init {
        // Delegates are added in list order. The manager gives each delegate its view type in the
        // order it was added.
        delegates.forEach { manager.addDelegate(it) }
    }

    /** Replaces the rows with [newItems]. */
    fun setItems(newItems: List<DisplayableItem>) {
        items = newItems
        // There is no diffing, so every row is redrawn each time the list is replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = manager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = manager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = manager.onBindViewHolder(items, position, holder)
}
