package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Binds a row view to its item; lets callers pass a (view, item) lambda. */
fun interface RowBinder<T> {
    fun bind(view: View, item: T)
}

/** Shows [items] in this list, each row inflated from [layoutId] and bound by [binder] (the row view is the receiver). */
fun <T> RecyclerView.bind(items: List<T>, @LayoutRes layoutId: Int, binder: View.(T) -> Unit) {
    withItems(items).map(layoutId, { _, _ -> true }, binder)
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
}

fun <T> RecyclerView.bind(items: List<T>, @LayoutRes layoutId: Int, binder: RowBinder<T>) =
    bind(items, layoutId) { item: T -> binder.bind(this, item) }

/** Starts a list of [items] whose rows are chosen with [ItemsBuilder.map]. */
fun <T> RecyclerView.withItems(items: List<T>): ItemsBuilder<T> = ItemsBuilder(this, items)

class ItemsBuilder<T>(private val recyclerView: RecyclerView, private val items: List<T>) {

    private class Entry<T>(
        val layoutId: Int,
        val predicate: (T, Int) -> Boolean,
        val binder: View.(T) -> Unit,
    )

    private val entries = mutableListOf<Entry<T>>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        // The first entry whose predicate accepts the item gives its row; NO_ENTRY when none does.
        override fun getItemViewType(position: Int) =
            entries.indexOfFirst { it.predicate(items[position], position) }.let { if (it < 0) NO_ENTRY else it }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == NO_ENTRY) View(parent.context)
            else LayoutInflater.from(parent.context).inflate(entries[viewType].layoutId, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewType = holder.itemViewType
            if (viewType != NO_ENTRY) entries[viewType].binder(holder.itemView, items[position])
        }
    }

    /** Rows of the items that [predicate] (item, position) accepts are inflated from [layoutId] and bound by [binder]. */
    fun map(@LayoutRes layoutId: Int, predicate: (T, Int) -> Boolean, binder: View.(T) -> Unit): ItemsBuilder<T> {
        entries.add(Entry(layoutId, predicate, binder))
        if (recyclerView.adapter !== adapter) recyclerView.adapter = adapter else adapter.notifyDataSetChanged()
        return this
    }

    /** Like [map], with a binder that takes the row view and its item as arguments. */
    fun entry(@LayoutRes layoutId: Int, predicate: (T, Int) -> Boolean, binder: (View, T) -> Unit): ItemsBuilder<T> =
        map(layoutId, predicate) { item -> binder(this, item) }

    /** Binds every row again (a selection changed the look of rows). */
    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

    /** Lays the rows out with [layoutManager]. */
    fun into(layoutManager: RecyclerView.LayoutManager): ItemsBuilder<T> {
        recyclerView.layoutManager = layoutManager
        return this
    }

    private companion object {
        const val NO_ENTRY = -1
    }
}
