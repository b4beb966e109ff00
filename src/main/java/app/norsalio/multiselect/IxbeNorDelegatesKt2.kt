/*
 * Builds adapter delegates that render MultipleSelectionItem rows, one delegate per row kind, each
 * paired with a predicate object that checks the item's type. The adapter uses these predicates to
 * pick a layout, and each delegate's bind block copies the item's text and selected flag into its
 * view binding. Checkbox rows do not keep their own checked state: a user tap goes to the
 * itemSelection callback, the box is reset, and the next bind shows item.selected.
 */
package app.norsalio.multiselect

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.FilterEmptyItemBinding
import app.databinding.MultiSelectionBinding
import app.databinding.OpenToAllItemBinding
import app.databinding.ParentPlaceholderItemBinding
import app.databinding.PlaceholderItemBinding
import app.databinding.SelectedPreferencesBinding
import app.norsalio.rangeselection.MultipleSelectionItem
import app.norsalio.rangeselection.SelectionType2
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R

fun styleMessage(
    context: Context,
    message: String
): Spannable = context.applyMessageSpans(message)

// Italic up to the opening quote and from the first period on; bold black in between.
private fun Context.applyMessageSpans(fullMessage: String): Spannable {
    // Only the first curly opening quote and the first period count, and setSpan rejects negative
    // or reversed ranges, so the message needs both, with the quote first. For No results for
    // “abc”. Try again, quoteIndex is 15 and periodIndex is 20, so “abc” (15 up to 20) is bold
    // black.
    val quoteIndex = fullMessage.indexOf("“")
    val periodIndex = fullMessage.indexOf(".")

    val string = SpannableString(fullMessage)
    // The three ranges meet end to start, so no character is both italic and bold;
    // SPAN_EXCLUSIVE_EXCLUSIVE stops spans from growing over text inserted at their edges.
    string.setSpan(StyleSpan(Typeface.ITALIC), 0, quoteIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    string.setSpan(StyleSpan(Typeface.BOLD), quoteIndex, periodIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    string.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
        quoteIndex,
        periodIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    string.setSpan(
        StyleSpan(Typeface.ITALIC),
        periodIndex,
        fullMessage.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return string
}

internal fun filterEmptyDelegate() = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
    // Hard-coded dependency on layout file
    R.layout.list_item_delegate_multi_filter_empty,
    on = FilterEmptyPredicate::matches
) {
    val binding = FilterEmptyItemBinding.bind(itemView)

    bind {
        // The cast relies on FilterEmptyPredicate letting only FilterEmpty items through; any
        // other type would throw ClassCastException.
        val filterType = item.type as SelectionType2.FilterEmpty

        // hasOtherOption picks one of two string resources, and both take filterText as their
        // format argument.
        val message = if (filterType.hasOtherOption)
            binding.root.context.getString(R.string.no_result_other, filterType.filterText)
        else binding.root.context.getString(R.string.no_result, filterType.filterText)

        with(binding.tvEmptyText) { text = styleMessage(context, message) }
    }
}

internal fun parentPlaceholderDelegate() = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
    // Hard-coded dependency on layout file
    R.layout.list_item_delegate_multi_parent_placeholder,
    on = ParentPlaceholderPredicate::matches
) {
    val binding = ParentPlaceholderItemBinding.bind(itemView)

    bind {
        with(binding) {
            tvText.text = this@adapterDelegateLayoutContainer.item.displayValue
        }
    }
}

internal fun placeholderDelegate() = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
    // Hard-coded dependency on layout file
    R.layout.list_item_delegate_multi_placeholder,
    on = PlaceholderPredicate::matches
) {
    val binding = PlaceholderItemBinding.bind(itemView)

    bind {
        with(binding) {
            tvText.text = this@adapterDelegateLayoutContainer.item.displayValue
        }
    }
}

/**
 * itemSelection receives the tapped item; the checkbox shows a new state only after a later bind
 * reads item.selected.
 */
internal fun selectionDelegate(
    itemSelection: (MultipleSelectionItem) -> Unit
) = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
    // Hard-coded dependency on layout file
    R.layout.list_item_delegate_multi_selection,
    on = SelectionPredicate::matches
) {
    // The listener is set once per view holder, not on each bind, and reads item when the tap
    // happens, so it reports the row that is bound at that moment.
    val binding = MultiSelectionBinding.bind(itemView)

    // Only user taps count; the checked state itself comes from the item.
    binding.checkBox.setOnCheckedChangeListener { checkBoxView, _ ->
        if (!checkBoxView.isPressed) return@setOnCheckedChangeListener

        // Unchecks the box right away, so even a tap that checks it shows unchecked until a rebind
        // applies item.selected.
        checkBoxView.isChecked = false
        itemSelection(item)
    }

    bind {
        with(binding) {
            val checkBox = binding.checkBox

            checkBox.text = item.displayValue
            // Setting isChecked here fires the listener, but isPressed is false outside a touch,
            // so no selection is reported.
            checkBox.isChecked = item.selected
        }
    }
}

/**
 * Same tap handling as selectionDelegate, with an added recommendation subtitle.
 */
internal fun openToAllDelegate(
    itemSelection: (MultipleSelectionItem) -> Unit
) = adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
    // Hard-coded dependency on layout file
    R.layout.list_item_delegate_multi_selection_open_to_all,
    on = OpenToAllPredicate::matches
) {
    val binding = OpenToAllItemBinding.bind(itemView)

    // Only user taps count; the tap is reverted and the checked state comes from the item.
    binding.checkBox.setOnCheckedChangeListener { checkBoxView, isChecked ->
        if (!checkBoxView.isPressed) return@setOnCheckedChangeListener

        // Restores the state from before the tap: if the tap checked the box (isChecked true), it
        // is set back to false, and the other way round.
        checkBoxView.isChecked = !isChecked
        itemSelection(item)
    }

    bind {
        with(binding) {
            val checkBox = binding.checkBox

            checkBox.text = this@adapterDelegateLayoutContainer.item.displayValue
            checkBox.isChecked = this@adapterDelegateLayoutContainer.item.selected
            tvRecommended.text = this@adapterDelegateLayoutContainer.item.subTextDisplayValue.orEmpty()
            // A null or blank subTextDisplayValue hides the subtitle with GONE so it takes no
            // space; orEmpty above keeps null out of the TextView.
            tvRecommended.visibility =
                if (this@adapterDelegateLayoutContainer.item.subTextDisplayValue.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}

internal fun selectedPreferencesDelegate() =
    adapterDelegateLayoutContainer<MultipleSelectionItem, MultipleSelectionItem>(
        // Hard-coded dependency on layout file
        R.layout.list_item_delegate_multi_selection_selected_preferences,
        on = SelectedPreferencesPredicate::matches
    ) {
        val binding = SelectedPreferencesBinding.inflate(itemView)

        // The row is never shown: hide it and collapse its size.
        bind {
            binding.root.also {
                it.visibility = View.GONE
                // Width and height are set to zero in the existing layout params, which are then
                // assigned back, so the view requests a new layout with no size.
                it.layoutParams = it.layoutParams.apply {
                    height = 0
                    width = 0
                }
            }
        }
    }
