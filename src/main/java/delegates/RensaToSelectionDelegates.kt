package delegates

import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.chip.Chip
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

/**
 * Told when a row of a selection list is tapped: the row's position in the list, the state the
 * row asks for (true to pick it, false to drop it) and the row itself.
 */
interface SelectionCallback {
    fun onItemSelected(position: Int, isSelected: Boolean, data: ContactFilterSubValueModel)
}

private const val OPEN_TO_ALL = "Open to all"

private typealias Rows = List<ContactFilterSubValueModel>

private fun ContactFilterSubValueModel.isOpenToAll() = display_value == OPEN_TO_ALL

/**
 * A compound button that only reports user taps: the tap is undone at once and the row shows the
 * state its item holds when the list is next bound.
 */
private fun AdapterDelegateViewHolder<ContactFilterSubValueModel>.reportTaps(
    button: android.widget.CompoundButton,
    callback: SelectionCallback
) {
    button.setOnCheckedChangeListener { view, isChecked ->
        if (!view.isPressed) return@setOnCheckedChangeListener
        view.isChecked = !isChecked
        if (item.selectable || !isChecked) callback.onItemSelected(bindingAdapterPosition, isChecked, item)
    }
}

/** The rows of the selection list of one partner-preference field. */
object SelectionDelegates {

    /** A single-choice row (RADIOOPTION): tapping it picks it. */
    fun textDelegate(callback: SelectionCallback): AdapterDelegate<Rows> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_text,
            on = { item, _, _ -> item.contentType == "RADIOOPTION" }
        ) {
            val text = findViewById<CheckedTextView>(R.id.selection_text)
            text.setOnClickListener {
                if (item.selectable) callback.onItemSelected(bindingAdapterPosition, true, item)
            }
            bind {
                text.text = item.display_value
                text.isChecked = item.selected
                text.isEnabled = item.selectable || item.selected
            }
        }

    /** A row of the relationship field, shown as a chip. */
    fun chipDelegate(callback: SelectionCallback): AdapterDelegate<Rows> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_chip,
            on = { item, _, _ -> item.isRelationshipItem }
        ) {
            val chip = findViewById<Chip>(R.id.selection_chip)
            reportTaps(chip, callback)
            bind {
                chip.text = item.display_value
                chip.isChecked = item.selected
            }
        }

    /** The title of a group of rows ("Suggested ...", "All ..." or a parent value). */
    fun headerDelegate(): AdapterDelegate<Rows> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_header,
            on = { item, _, _ -> item.contentType == "SUGGESTIONSOPTION" || item.contentType == "PARENTOPTION" }
        ) {
            val header = findViewById<TextView>(R.id.selection_header)
            bind { header.text = item.display_value }
        }

    /** The "Open to all" row, a switch that can only be turned on while some value is picked. */
    fun toggleDelegate(callback: SelectionCallback): AdapterDelegate<Rows> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_toggle,
            on = { item, _, _ -> item.isOpenToAll() }
        ) {
            val toggle = findViewById<SwitchCompat>(R.id.selection_toggle)
            reportTaps(toggle, callback)
            bind {
                toggle.text = item.display_value
                toggle.isChecked = item.selected
                toggle.isEnabled = item.selectable
            }
        }

    /** A value that can be picked alongside others. */
    fun checkboxDelegate(callback: SelectionCallback): AdapterDelegate<Rows> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_checkbox,
            on = { item, _, _ -> item.contentType == "SELECTIONOPTION" }
        ) {
            val checkBox = findViewById<CheckBox>(R.id.selection_checkbox)
            reportTaps(checkBox, callback)
            bind {
                checkBox.text = item.display_value
                checkBox.isChecked = item.selected
            }
        }
}

/** The rows of a selection list that are not values. */
object PlaceholderDelegates {

    /** The "All Preferences" row that stands between "Open to all" and the values. */
    fun loadingDelegate(): AdapterDelegate<Rows> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_placeholder,
            on = { item, _, _ -> item.contentType == "PLACEHOLDEROPTION" }
        ) {
            val text = findViewById<TextView>(R.id.selection_placeholder)
            bind { text.text = item.display_value }
        }

    /** Shown when a search finds no value: the text searched for. */
    fun emptyDelegate(): AdapterDelegate<Rows> =
        adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
            R.layout.list_item_pp_selection_placeholder,
            on = { item, _, _ -> item.contentType == "EMPTYVIEW" }
        ) {
            val text = findViewById<TextView>(R.id.selection_placeholder)
            bind { text.text = context.getString(R.string.no_result, item.display_value) }
        }
}

/** A value of the searchable selection list that can be picked alongside others. */
fun selectableItemDelegate(callback: SelectionCallback): AdapterDelegate<Rows> =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_pp_selection_checkbox,
        on = { item, _, _ -> item.contentType == "SELECTIONOPTION" && !item.isOpenToAll() }
    ) {
        val checkBox = findViewById<CheckBox>(R.id.selection_checkbox)
        reportTaps(checkBox, callback)
        bind {
            checkBox.text = item.display_value
            checkBox.isChecked = item.selected
        }
    }

/** The "Open to all" row of the searchable list, which stands for every value at once. */
fun selectableGroupDelegate(callback: SelectionCallback): AdapterDelegate<Rows> =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_pp_selection_toggle,
        on = { item, _, _ -> item.isOpenToAll() }
    ) {
        val toggle = findViewById<SwitchCompat>(R.id.selection_toggle)
        reportTaps(toggle, callback)
        bind {
            toggle.text = item.display_value
            toggle.isChecked = item.selected
            toggle.isEnabled = item.selectable
        }
    }

/** "Suggested ..." and "All ..." titles. */
fun headerDelegate(): AdapterDelegate<Rows> =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_pp_selection_header,
        on = { item, _, _ -> item.contentType == "SUGGESTIONSOPTION" }
    ) {
        val header = findViewById<TextView>(R.id.selection_header)
        bind { header.text = item.display_value }
    }

/** The title of the values listed under one parent value. */
fun subHeaderDelegate(): AdapterDelegate<Rows> =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_pp_selection_placeholder,
        on = { item, _, _ -> item.contentType == "PARENTOPTION" }
    ) {
        val text = findViewById<TextView>(R.id.selection_placeholder)
        bind { text.text = item.display_value }
    }

/** The line under "Open to all" ("All Preferences" row). */
fun dividerDelegate(): AdapterDelegate<Rows> =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_pp_selection_divider,
        on = { item, _, _ -> item.contentType == "PLACEHOLDEROPTION" }
    ) {}

/** Shown when a search finds no value: the text searched for. */
fun infoDelegate(): AdapterDelegate<Rows> =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_pp_selection_placeholder,
        on = { item, _, _ -> item.contentType == "EMPTYVIEW" }
    ) {
        val text = findViewById<TextView>(R.id.selection_placeholder)
        bind { text.text = context.getString(R.string.no_result, item.display_value) }
    }
