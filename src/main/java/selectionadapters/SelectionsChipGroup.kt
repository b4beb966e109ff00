/*
 * Rebuilds the group on each setChips call. Every view is removed, then one chip is added per
 * sub-value that is selected and of type SELECTIONOPTION, and the single search field goes back
 * last. The field is created once and kept, so its text survives rebuilds.
 */
package selectionadapters

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

/**
 * The values picked so far as chips, followed by the search field of the list. Closing a chip
 * drops its value; "Open to all" cannot be closed.
 */
class SelectionsChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChipGroup(context, attrs) {

    private val searchField = EditText(context).apply { hint = "Search" }
    private var watcher: TextWatcher? = null

    fun setChips(
        listener: SuggestionSelectionListener,
        textWatcher: TextWatcher,
        subValues: List<ContactFilterSubValueModel>
    ) {
        removeAllViews()
        subValues.forEachIndexed { position, value ->
            if (value.selected && value.contentType == "SELECTIONOPTION") {
                addView(Chip(context).apply {
                    text = value.display_value
                    isCloseIconVisible = value.display_value != "Open to all"
                    setOnCloseIconClickListener {
                        // position is the value's index in subValues, and false asks for the value
                        // to be dropped.
                        listener.onSelectionChanged(position, false, value.display_value)
                    }
                })
            }
        }
        // The identity check keeps the same watcher from being added twice, which would make it
        // fire twice per edit.
        if (watcher !== textWatcher) {
            watcher?.let { searchField.removeTextChangedListener(it) }
            searchField.addTextChangedListener(textWatcher)
            watcher = textWatcher
        }
        addView(searchField)
    }
}
