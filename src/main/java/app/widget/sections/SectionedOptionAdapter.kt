/*
 * Shows a sectioned list of header and option rows that can be searched by query. Header rows are
 * left out of the search pool filteredItems, while items2 keeps the full list, headers included,
 * to restore when the query is cleared. filter2 replaces the inherited filter: its publishResults
 * rewrites the rows and reports through sectionCallback. That callback maps the empty-query and
 * results outcomes to onOptionsFound, and no results to onNoOptionsFound. getView inflates a
 * header or option layout according to each row's type.
 */
package app.widget.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import app.lookup.options.Selection as Selection2
import com.yadavshaadi.android.R
import java.util.Locale

/**
 * Resource 0 is passed up because getView inflates its own layouts.
 */
class SectionedOptionAdapter(
    context: Context,
    items: List<SectionItem<Any>> = emptyList(),
    onOptionsFound: () -> Unit = {},
    onNoOptionsFound: () -> Unit = {}
) : FilteredListAdapter<SectionItem<Any>>(context, 0, items) {

    private val sectionCallback: FilterCallback = object : FilterCallback {
        override fun onEmptyQuery() {
            onOptionsFound()
        }
        override fun onResults() = onOptionsFound()
        override fun onNoResults() = onNoOptionsFound()
    }
    val items2 = mutableListOf<SectionItem<Any>>().apply { addAll(items) }
    val callback get() = sectionCallback

    init {
        // Search results therefore hold only option rows, never headers.
        filteredItems = items.filter { it.data !is HeaderItem }.toMutableList()
        setCallback(sectionCallback)
    }

    private val filter2: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val matches = mutableListOf<SectionItem<Any>>()

            // An empty or null query republishes every row of items2, headers included.
            if (constraint.isNullOrEmpty()) /**Empty search*/ {
                items2.forEach{
                    matches.add(it)
                }
            } else {
                filteredItems.forEach {
                    // Matching runs on SectionItem.toString(), so the query is searched in the
                    // "Section(type=…, data=…)" text.
                    if (
                        it.toString().lowercase(Locale.getDefault())
                        .contains(constraint.toString().lowercase(Locale.getDefault()))
                    ) {
                        matches.add(it)
                    }
                }
            }

            filterResults.values = matches
            filterResults.count = matches.size
            return filterResults
        }

        /*** Publishing the result to the UI view*/
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            try {
                if(constraint.isNullOrEmpty()){
                    // There is no return here: the full list is still published below, so
                    // onResults also fires (onNoResults if items2 is empty).
                    callback.onEmptyQuery()
                }
                val filtered = results?.values as? List<SectionItem<Any>?>
                if (results != null && results.count > 0) {
                    clear()
                    filtered?.forEach {
                        add(it)
                    }
                    notifyDataSetChanged()
                    callback.onResults()
                } else {
                    callback.onNoResults()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    override fun getFilter(): Filter {
        return filter2
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    // Type 0 is an option row and type 1 a header; with two types, ListView recycles each row into
    // a view inflated for its own kind.
    override fun getViewTypeCount(): Int = 2

    // Only option rows respond to clicks; headers are disabled.
    override fun isEnabled(position: Int): Boolean = items[position].type == 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val viewType = getItemViewType(position)

        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            if (viewType == 1) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_section_header, null)
            } else {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_section_option, null)
            }
            // Both layouts are searched for the same view id, so one holder class serves either
            // type.
            holder = ViewHolder(view.findViewById(R.id.text))
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        // Set data based on type
        if (viewType == 0 && item.data is Selection2) {
            holder.textView.text = item.data.displayValue
        } else if (viewType == 1 && item.data is HeaderItem) {
            holder.textView.text = item.data.text
        }

        return view
    }

    class ViewHolder(val textView: TextView)

    companion object
}
