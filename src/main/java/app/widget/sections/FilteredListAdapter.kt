/*
 * Filters an ArrayAdapter's rows by case-insensitive substring match on each item's toString(),
 * then reports the outcome through an optional FilterCallback. performFiltering scans
 * filteredItems, which starts as a copy of the constructor's items, and hands a fresh match list
 * to publishResults. publishResults replaces the adapter contents only when there are matches. An
 * empty or null query leaves the rows as they are and only signals onEmptyQuery.
 */
package app.widget.sections

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import java.util.Locale

open class FilteredListAdapter<T>(
    context: Context,
    resource: Int,
    val items: List<T> = emptyList(),
    private var filterCallback: FilterCallback? = null
) : ArrayAdapter<T>(context, resource, items) {

    /*** Items the filter searches through */
    var filteredItems = mutableListOf<T>().apply { addAll(items) }

    /*** Matches collected by the last filtering */
    val allItems = mutableListOf<T>()

    /**
     * Replaces any callback given to the constructor; later filter passes report to this one.
     */
    fun setCallback(callback: FilterCallback) {
        filterCallback = callback
    }

    override fun getFilter(): Filter = filter

    private val filter: Filter = object : Filter() {
        // A null or empty constraint returns results with count 0 and no values. Example: query
        // "Ab" keeps an item whose toString() is "Cab".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            if (constraint != null && constraint.isNotEmpty()) /**Non-empty search*/ {
                val matches = mutableListOf<T>()
                filteredItems.forEach {
                    if (
                        it.toString().lowercase(Locale.getDefault())
                        .contains(constraint.toString().lowercase(Locale.getDefault()))
                    ) {
                        matches.add(it)
                    }
                }
                // A fresh list per filtering, so a later filtering cannot change the list being
                // published.
                filterResults.values = matches
                filterResults.count = matches.size
            }
            return filterResults
        }

        /*** Publishing the result to the UI view*/
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            try {
                // Returns before touching the rows, so clearing the query does not bring back
                // earlier contents.
                if (constraint == null || constraint.isEmpty()) {
                    filterCallback?.onEmptyQuery()
                    return
                }
                val filtered = results?.values as? List<T?>
                if (results != null && results.count > 0) {
                    clear()
                    filtered?.forEach { add(it) }
                    notifyDataSetChanged()
                    filterCallback?.onResults()
                } else {
                    // Zero matches keep the rows already shown.
                    filterCallback?.onNoResults()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
