/*
 * Renders selected preference items as a wrapping group of chips and reports a tap on any chip to
 * a caller-supplied listener. Each assignment to selectionItemsList rebuilds every chip from
 * scratch, and an empty list leaves the group empty. Each chip shows the item's display value and,
 * unless it carries the open-to-all label, a trailing cross icon.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.SelectedPreferenceChipBinding
import app.norsalio.rangeselection.MultipleSelectionItem
import com.google.android.material.chip.ChipGroup
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import partner.preference.text.PreferenceLabels

class SelectedPreferencesChipGroupView(context: Context, attrs: AttributeSet) : ChipGroup(
    context,
    attrs
) {

    /**
     * List of selected items.
     */
    var selectionItemsList: List<MultipleSelectionItem> = listOf()
        set(value) {
            // Rendering happens before the field is stored, so the new list is drawn even when it
            // equals the old one.
            renderChips(value)
            field = value
        }

    /**
     * Callback that should be invoked when the selection item is clicked.
     */
    var onSelectionItemClicked: ((MultipleSelectionItem) -> Unit)? = null

    private fun renderChips(list: List<MultipleSelectionItem>) {
        removeAllViews()
        // One params object with 4 dp margins on every side, converted to pixels once per render,
        // is shared by the text views of all chips.
        val chipLayoutParams = ChipGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            val spacing = ZalvaraUtils.convertDip2Pixels(context, 4)
            setMargins(spacing, spacing, spacing, spacing)
        }

        list.forEach { item ->
            val chipBinding = SelectedPreferenceChipBinding.inflate(LayoutInflater.from(context), this, false)
            chipBinding.chipText.text = item.displayValue
            // The "open to all" chip cannot be removed, so it gets no cross icon
            if (item.displayValue != PreferenceLabels.openToAllValue) {
                chipBinding.chipText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cross_white, 0)
            }
            chipBinding.chipText.layoutParams = chipLayoutParams
            // The whole chip is clickable, including the open-to-all one; the listener decides
            // what a tap on it means.
            chipBinding.root.setOnClickListener { notifyItemClicked(item) }
            addView(chipBinding.root)
        }
    }

    private fun notifyItemClicked(selectionItem: MultipleSelectionItem) {
        onSelectionItemClicked?.invoke(selectionItem)
    }
}
