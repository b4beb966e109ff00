/*
 * Backs a sectioned list in which header rows label groups of selectable options. Each row's
 * SectionItem type decides three things: which layout is inflated, whether the row is enabled, and
 * which data field fills its single text view. Views are recycled through a ViewHolder stored in
 * the view's tag. At construction, filteredItems is set to every entry whose data is not a
 * SectionHeader.
 */
package app.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.lookup.options.Selection as Selection2
import app.widget.sections.SearchableArrayAdapter
import com.yadavshaadi.android.R

class FrequentAdapter(context: Context, items: MutableList<SectionItem<Any>>) :
    SearchableArrayAdapter<SectionItem<Any>>(context, 0, items) {

    /**
     * ListView needs values from 0 up to one less than getViewTypeCount(), so every SectionItem
     * type must be TYPE_ITEM or TYPE_HEADER.
     */
    override fun getItemViewType(position: Int): Int = items.get(position).type

    override fun getViewTypeCount(): Int = 2 // TYPE_ITEM and TYPE_HEADER

    /**
     * Only item rows are enabled, so header rows cannot be clicked or selected.
     */
    override fun isEnabled(position: Int): Boolean = items.get(position).type == TYPE_ITEM

    init {
        filteredItems =
            items.filter { sectionItem ->
                sectionItem.data !is SectionHeader
            }.toMutableList()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val sectionItem = items.get(position)
        val viewType = getItemViewType(position)
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view =
                if (viewType == TYPE_HEADER) {
                    LayoutInflater.from(context).inflate(R.layout.item_category_header, null)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.item_category_option, null)
                }
            // Both layouts must contain a TextView whose id is text from com.visa.R, because the
            // holder looks it up there.
            holder = ViewHolder(view.findViewById(com.visa.R.id.text))
            view.tag = holder
        } else {
            view = convertView
            // ListView only passes back a recycled view of the same type, so this tag is the
            // holder built for that layout.
            holder = convertView.tag as ViewHolder
        }

        // Data that matches neither branch, or whose row type does not agree with it, leaves the
        // text untouched, so a recycled view would keep the previous row's text.
        when (val data = sectionItem.data) {
            is Selection2 ->
                if (viewType == TYPE_ITEM) {
                    holder.text.text = data.displayValue
                }
            is SectionHeader ->
                if (viewType == TYPE_HEADER) {
                    holder.text.text = data.title
                }
        }

        return view
    }

    class ViewHolder(var text: TextView)

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
    }
}
