package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Starts lists whose rows are chosen per item with [ItemsBuilder.map] or [ItemsBuilder.entry]; a
 * list without a layout manager gets a vertical one.
 */
object RecyclerBuilders {

    fun <T> build(recyclerView: RecyclerView, items: List<T>): ItemsBuilder<T> = withItems(recyclerView, items)

    fun <T> withItems(recyclerView: RecyclerView, items: List<T>): ItemsBuilder<T> {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        return recyclerView.withItems(items)
    }
}
