/*
 * Routes adapter calls to delegates in two steps: the item picks its view type, and that type then
 * picks the delegate that creates and binds its holder. Delegates are kept in a HashSet, so their
 * order does not follow the list given, and equal entries are stored once.
 */
package adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

class DelegatesManager<T> {
    private var delegates: MutableSet<AdapterDelegate<T>> = HashSet()

    fun addDelegates(adapterDelegateList: List<AdapterDelegate<T>>) {
        delegates.addAll(adapterDelegateList)
    }

    @Throws(Exception::class)
    fun getItemViewType(items: SortedList<T>, position: Int): Int {
        // The first delegate in set order whose isForViewType passes wins. An item accepted by
        // more than one delegate gets whichever one comes first.
        for (i in delegates) {
            if (i.isForViewType(items.get(position))) {
                return i.getViewType()
            }
        }
        throw Exception("No ViewType Defined" + items.get(position))

    }

    fun onBindViewHolder(
        items: SortedList<T>,
        i: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        try {
            // The delegate is chosen by the holder's type, not by the item, so the delegate that
            // created the holder binds it. Any exception, including a bad index, is printed and
            // dropped.
            val currentItemViewType = viewHolder.itemViewType
            for (j in delegates) {
                if (currentItemViewType == j.getViewType()) {
                    j.onBindViewHolder(items.get(i), viewHolder)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Throws(Exception::class)
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        for (i in delegates) {
            if (viewType == i.getViewType()) {
                return i.onCreateViewHolder(parent)
            }
        }
        throw Exception("No ViewType Matches any delegate")
    }
}
