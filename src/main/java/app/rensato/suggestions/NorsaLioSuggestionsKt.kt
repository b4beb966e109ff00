/*
 * Binds list rows for options that show suggestion chips under their selected-value text. On each
 * bind, hasSuggestions filters out already selected values and writes the outcome into
 * flags.showSuggestions; when suggestions remain, bindSuggestions sets a count-based hint and
 * showSuggestionChips fills existing chip views by index. A chip tap goes to selectSuggestion,
 * which builds a copy of the option with the chosen value appended and reports that copy through
 * the callback. Chip views are never created here: they must already sit in flowLayoutSuggestions,
 * each a LinearLayout wrapping a TextView.
 */
package app.rensato.suggestions

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.Suggestions
import com.yadavshaadi.android.R
import app.databinding.ListItemSpinnerSuggestionDelegateCfValueBinding
import adapterdsl.ListItemDelegate

fun bindSuggestions(
        suggestionsBinding: ListItemSpinnerSuggestionDelegateCfValueBinding,
        item: RensaToOptionUI,
        spinnerCallback: (RensaToAction) -> Unit) {
    // Counts the unfiltered list, so with 3 suggestions of which 2 are already selected, the hint
    // still takes the plural form.
    val filteredSuggestions = item.suggestions?.suggestions?.size?:0
    val suggestionHint = getSuggestionHint(item.key,
                                           suggestionsBinding.root.context,
                                           filteredSuggestions)
    suggestionsBinding.textSuggestionsHint.text = suggestionHint
    // Writes the hint onto the item's own suggestions object, not onto a copy.
    item.suggestions?.suggestionHint = suggestionHint

    showSuggestionChips(suggestionsBinding, item, spinnerCallback)
}

/**
 * Copies the suggestions without the already selected values and updates the showSuggestions flag.
 */
private fun filterSuggestions(norsaLio: RensaToOptionUI): Suggestions? {
    // The filtered list is assigned to the copy's property, so item.suggestions keeps every entry.
    val suggestions = norsaLio.suggestions?.copy()
    suggestions?.suggestions = suggestions?.suggestions?.filter { suggestion ->
        norsaLio.selectedValues?.contains(suggestion) != true
    }?.toMutableList()
    // This changes the caller's item: the flag turns false once every suggestion is selected or
    // there are none.
    norsaLio.flags.showSuggestions = !(suggestions?.suggestions.isNullOrEmpty())
    return suggestions
}

/**
 * Picks a string by field key and count: more than one suggestion gives the plural resource, zero
 * or one gives the singular, and an unknown key gives an empty string.
 */
private fun getSuggestionHint(key: String, context: Context,  suggestionsSize: Int): String {
    when (key) {
        "mother_tongue" -> {
            return if (suggestionsSize > 1) {
                context.resources.getString(R.string.pp_suggestion_mothertongue_multiple)
            } else {
                context.resources.getString(R.string.pp_suggestion_mothertongue_single)
            }
        }
        "district" -> {
            return if (suggestionsSize > 1) {
                context.resources.getString(R.string.pp_suggestion_city_multiple)
            } else {
                context.resources.getString(R.string.pp_suggestion_city_single)
            }
        }
        "caste" -> {
            return if (suggestionsSize > 1) {
                context.resources.getString(R.string.pp_suggestion_community_multiple)
            } else {
                context.resources.getString(R.string.pp_suggestion_community_single)
            }
        }
        "education" -> {
            return if(suggestionsSize > 1) {
                context.resources.getString(R.string.pp_suggestion_education_multiple)
            } else {
                context.resources.getString(R.string.pp_suggestion_education_single)
            }
        }
        else -> { return "" }
    }
}

/**
 * Lets the selected-values text wrap to at most three lines.
 */
fun setMultiLineText(binding: ListItemSpinnerSuggestionDelegateCfValueBinding) {
    binding.textOptionTxt.apply {
        isSingleLine = false
        maxLines = 3
    }
}

fun showSuggestionChips(
        suggestionsBinding: ListItemSpinnerSuggestionDelegateCfValueBinding,
        item: RensaToOptionUI,
        spinnerCallback: (RensaToAction) -> Unit) {
    // The area is made visible before filling, so if no chip qualifies it stays visible with every
    // chip hidden.
    suggestionsBinding.flowLayoutSuggestions.visibility = View.VISIBLE
    /*Clear old chips*/
    clearSuggestionViews(suggestionsBinding)
    /*Fill the existing chip views*/
    item.suggestions?.suggestions?.forEachIndexed { index, suggestionItem ->
        if (hasChildAt(suggestionsBinding, index) && item.selectedValues != null) {
            // A chip is filled only where a child exists at that index and selectedValues is
            // non-null. Suggestions beyond the child count get no chip, and selected ones stay
            // hidden from the clearing pass.
            when (item.selectedValues?.contains(suggestionItem)) {
                true -> {
                    /*
                    hide filterSuggestion if already added to text field*/
                }
                else -> {

                    // Each child must be a LinearLayout with its TextView at position 0, or these
                    // casts throw.
                    val chipF = suggestionsBinding.flowLayoutSuggestions[index] as LinearLayout
                    val chip = chipF.getChildAt(0) as TextView

                    chip.text = suggestionItem.name
                    chipF.visibility = View.VISIBLE
                    // The listener captures the index into the unfiltered list, which is the list
                    // selectSuggestion reads.
                    chip.setOnClickListener {
                        selectSuggestion(item, spinnerCallback, index, suggestionsBinding)
                    }
                }
            }
        }
    }
}

fun hasSuggestions(item: RensaToOptionUI): Boolean {
    // Used both for its count and for its side effect on flags.showSuggestions; a null list counts
    // as none.
    val suggestions = filterSuggestions(item)
    return suggestions?.suggestions?.size?.let {
        it > 0
    } ?:kotlin.run {
        false
    }
}

fun hasChildAt(suggestionsBinding: ListItemSpinnerSuggestionDelegateCfValueBinding, indexPosition: Int): Boolean {
    // True when the index is below the child count, e.g. 4 children allow indices 0 to 3.
    return suggestionsBinding.flowLayoutSuggestions.childCount > indexPosition
}

/**
 * Hides and empties every child without removing it, so the same views are refilled next time.
 */
fun clearSuggestionViews(suggestionsBinding: ListItemSpinnerSuggestionDelegateCfValueBinding) {
    for (viewPosition in 0 until suggestionsBinding.flowLayoutSuggestions.childCount) {
        suggestionsBinding.flowLayoutSuggestions.getChildAt(viewPosition).visibility = View.GONE
        ((suggestionsBinding.flowLayoutSuggestions.getChildAt(viewPosition) as LinearLayout)
                .getChildAt(0) as TextView)
                .text = ""
    }
}

fun selectSuggestion(
        item: RensaToOptionUI,
        spinnerCallback: (RensaToAction) -> Unit,
        position: Int,
        suggestionsBinding: ListItemSpinnerSuggestionDelegateCfValueBinding) {

    // The bound item is not changed: selectedValues is copied into a new list before the value is
    // appended.
    val updatedValue = item.copy()
    updatedValue.suggestions?.suggestions?.let { suggestions ->
        val updatedSelectedValues = item.selectedValues?.toMutableList()
        var value: MPValue = MPValue("")
        kotlin.run {
            // An out-of-range position sends nothing. With 3 suggestions, position 2 picks the
            // third value and hides chip 2.
            if(position < suggestions.size) {
                if (suggestions.isNotEmpty()) {
                    value = suggestions[position]
                    // Hiding the view keeps every chip at its index, matching the unfiltered list
                    // that chips are filled against.
                    suggestionsBinding.flowLayoutSuggestions.getChildAt(position)?.visibility = View.GONE
                    updatedSelectedValues?.add(value)
                }

                // If the item had null selectedValues, the copy also gets null and the value is
                // reported without being added.
                updatedValue.selectedValues = updatedSelectedValues
                val action: RensaToAction = RensaToAction
                        .ShowSnackbar(updatedValue, value.parentMPValue, value.name)
                spinnerCallback(action)
            }
        }
    }
}




fun createSuggestionDelegate(spinnerCallback: (RensaToAction) -> Unit, padding:Int ): AdapterDelegate<List<RensaToOptionUI>> {
    return ListItemDelegate<RensaToOptionUI, RensaToOptionUI>(
            R.layout.list_item_spinner_suggestion_delegate_cf_value,
            TextOptionPredicate,
            {
                val suggestionsBinding = ListItemSpinnerSuggestionDelegateCfValueBinding.bind(itemView)
                with(itemView){
                    setPadding(padding, 0, padding, 0)
                }
                suggestionsBinding.layoutTextOption.setOnClickListener { spinnerCallback(RensaToAction.OptionSelected(item)) }
                bind { _ ->
                    if (item.flags.showSuggestions) {
                        // hasSuggestions can clear flags.showSuggestions, so once every suggestion
                        // is selected, later binds take the outer else branch.
                        if (hasSuggestions(item)) {
                            suggestionsBinding.textSuggestionsHint.visibility = View.VISIBLE
                            bindSuggestions(suggestionsBinding, item, spinnerCallback)
                        } else {
                            suggestionsBinding.textSuggestionsHint.visibility = View.GONE
                            suggestionsBinding.flowLayoutSuggestions.visibility = View.GONE
                        }
                    } else {
                        suggestionsBinding.textSuggestionsHint.visibility = View.GONE
                        suggestionsBinding.flowLayoutSuggestions.visibility = View.GONE
                    }

                    suggestionsBinding.textOptionTitle.text = item.display_value
                    setMultiLineText(suggestionsBinding)
                    suggestionsBinding.textOptionTxt.text = RensaToOptionDelegates.formatSelectedValues(item)
                    // The warning shows only when its flag is set and at least one value is
                    // selected.
                    suggestionsBinding.warningView.visibility = when (item.flags.showWarning && !item.selectedValues.isNullOrEmpty()) {
                        true -> { View.VISIBLE }
                        else -> { View.GONE }
                    }
                }
                // Restores the option row's visibility when the view is recycled.
                addRecycleAction { suggestionsBinding.layoutTextOption.visibility = View.VISIBLE }
            },
            SuggestionViewFactory
    )
}
