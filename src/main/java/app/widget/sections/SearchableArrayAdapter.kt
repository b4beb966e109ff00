/*
 * ArrayAdapter that narrows its rows to items whose toString() contains the query,
 * case-insensitively; a pass with no matches leaves the rows unchanged. Its clear() also empties
 * allItems and runs a null-query pass.
 */
package app.widget.sections

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import java.util.Locale

open class SearchableArrayAdapter<T : Any>(
	context: Context,
	resource: Int,
	val items: MutableList<T>
) : ArrayAdapter<T>(context, resource, items) {

	var filteredItems = mutableListOf<T>().apply { addAll(items) }
	val allItems = mutableListOf<T>()

	override fun clear() {
		super.clear()
		allItems.clear()
		// A null query yields count 0, so this pass publishes nothing.
		filter.filter(null)
		notifyDataSetChanged()
	}

	override fun getFilter(): Filter {
		return this.filter
	}

	private val filter: Filter = object : Filter() {
		override fun performFiltering(constraint: CharSequence?): FilterResults {
			val filterResults = FilterResults()
			// Unlike a null query, an empty string matches every item, since contains("") is true.
			if (constraint != null) {
				val matches = mutableListOf<T>()
				for (item in filteredItems) {
					if (item.toString().lowercase(Locale.getDefault())
						.contains(constraint.toString().lowercase(Locale.getDefault()))
					) {
						matches.add(item)
					}
				}
				filterResults.values = matches
				filterResults.count = matches.size
			}
			return filterResults
		}

		override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
			val filteredList = filterResults?.values as? List<T>
			if (filterResults != null && filterResults.count > 0) {
				// Calls ArrayAdapter's clear directly, because the override would also reset
				// allItems and start another filter pass.
				super@SearchableArrayAdapter.clear()
				filteredList?.forEach { add(it) }
				notifyDataSetChanged()
			}
		}
	}

}
