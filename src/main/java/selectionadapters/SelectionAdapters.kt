package selectionadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

/**
 * Told when a value of the contact-filter selection list is tapped: its position in the list,
 * the state it asks for and its shown text (the view model finds the value by it while a search
 * is on).
 */
interface SuggestionSelectionListener {
    fun onSelectionChanged(position: Int, selected: Boolean, keyName: String)
}

private class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
    var item: ContactFilterSubValueModel? = null
}

/**
 * A value of the list (SELECTIONOPTION) with a check box. A tap is undone at once: the box shows
 * what the view model says once the list is bound again.
 */
class SelectionItemDelegate(private val listener: SuggestionSelectionListener) :
    AbsListItemAdapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel, RecyclerView.ViewHolder>() {

    override fun isForViewType(
        item: ContactFilterSubValueModel,
        items: MutableList<ContactFilterSubValueModel>,
        position: Int
    ): Boolean = item.contentType == "SELECTIONOPTION"

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = RowHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_pp_selection_checkbox, parent, false)
        )
        val checkBox = holder.itemView.findViewById<CheckBox>(R.id.selection_checkbox)
        checkBox.setOnCheckedChangeListener { view, isChecked ->
            if (!view.isPressed) return@setOnCheckedChangeListener
            view.isChecked = !isChecked
            val item = holder.item ?: return@setOnCheckedChangeListener
            if (item.selectable || !isChecked) {
                listener.onSelectionChanged(holder.bindingAdapterPosition, isChecked, item.display_value)
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        item: ContactFilterSubValueModel,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as RowHolder).item = item
        holder.itemView.findViewById<CheckBox>(R.id.selection_checkbox).apply {
            text = item.display_value
            isChecked = item.selected
        }
    }
}

/**
 * A single-choice value (RADIOOPTION), or "All countries" (PLACEHOLDEROPTION): a tap picks it.
 */
class SecondarySelectionDelegate(private val listener: SuggestionSelectionListener) :
    AbsListItemAdapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel, RecyclerView.ViewHolder>() {

    override fun isForViewType(
        item: ContactFilterSubValueModel,
        items: MutableList<ContactFilterSubValueModel>,
        position: Int
    ): Boolean = item.contentType == "RADIOOPTION" || item.contentType == "PLACEHOLDEROPTION"

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = RowHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_pp_selection_text, parent, false)
        )
        holder.itemView.setOnClickListener {
            val item = holder.item ?: return@setOnClickListener
            if (item.selectable) listener.onSelectionChanged(holder.bindingAdapterPosition, !item.selected, item.display_value)
        }
        return holder
    }

    override fun onBindViewHolder(
        item: ContactFilterSubValueModel,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as RowHolder).item = item
        holder.itemView.findViewById<CheckedTextView>(R.id.selection_text).apply {
            text = item.display_value
            isChecked = item.selected
        }
    }
}

/** The rows of the list that are not values. */
object SectionDelegates {

    /** The title of the values under one parent (PARENTOPTION) or of a group (SUGGESTIONSOPTION). */
    fun header(): AdapterDelegate<List<ContactFilterSubValueModel>> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_header,
            on = { item, _, _ -> item.contentType == "PARENTOPTION" || item.contentType == "SUGGESTIONSOPTION" }
        ) {
            val header = findViewById<TextView>(R.id.selection_header)
            bind { header.text = item.display_value }
        }

    /** Shown when a search finds nothing; tapping it clears every pick. */
    fun clearAll(onClear: () -> Unit): AdapterDelegate<List<ContactFilterSubValueModel>> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_placeholder,
            on = { item, _, _ -> item.contentType == "EMPTYVIEW" }
        ) {
            val text = findViewById<TextView>(R.id.selection_placeholder)
            itemView.setOnClickListener { onClear() }
            bind { text.text = context.getString(R.string.no_result, item.display_value) }
        }

    /** The end of the list (FOOTEROPTION). */
    fun footer(): AdapterDelegate<List<ContactFilterSubValueModel>> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_divider,
            on = { item, _, _ -> item.contentType == "FOOTEROPTION" }
        ) {}
}
