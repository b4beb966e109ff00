/*
 * Renders suggested items as tappable chips whose outline colour and add icon depend on
 * ppObjectDataType, and forwards a tap on any chip to onSuggestionClicked. Setting suggestionsList
 * clears and rebuilds every chip and reads ppObjectDataType during that render. The type therefore
 * has to be assigned before the list, and changing it afterwards does not restyle chips already
 * shown.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.SuggestionChipBinding
import com.google.android.material.chip.ChipGroup
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.Suggestions
import com.yadavshaadi.android.R

class SuggestionsChipGroupView(context: Context, attrs: AttributeSet) : ChipGroup(
    context,
    attrs
) {

    /**
     * Selects the chip colour scheme; null or any unlisted type falls back to the orange style.
     */
    var ppObjectDataType: ObjectDataType? = null
    /**
     * List of suggested items.
     */
    var suggestionsList: List<Suggestions> = listOf()
        set(value) {
            // Rendering precedes the store, so each assignment redraws the chips even for an
            // unchanged list.
            renderChips(value)
            field = value
        }

    /**
     * Callback that should be invoked when the item is clicked.
     */
    var onSuggestionClicked: ((Suggestions) -> Unit)? = null

    private fun renderChips(list: List<Suggestions>) {
        removeAllViews()
        list.forEach { item ->
            val chipBinding = SuggestionChipBinding.inflate(LayoutInflater.from(context), this, false)
            chipBinding.tvSuggestions.text = item.displayValue
            val textView = chipBinding.tvSuggestions
            setTextViewBackground(textView)
            chipBinding.root.setOnClickListener { notifySuggestionClicked(item) }
            addView(chipBinding.root)
        }
    }

    private fun notifySuggestionClicked(suggestionItem: Suggestions) {
        onSuggestionClicked?.invoke(suggestionItem)
    }


    /**
     * Replaces the view's background and puts the icon at the end edge, which is the right side in
     * left-to-right layouts and the left side in right-to-left ones. The other three drawable
     * slots are cleared.
     */
    private fun setChipStyle(
        context: Context,
        view: TextView,
        backgroundRes: Int,
        iconRes: Int
    ) {
        view.background = ContextCompat.getDrawable(context, backgroundRes)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)

    }

    private fun setTextViewBackground(
        view: TextView
    ) {
        val context = view.context
        // COMMUNITY maps to orange, LOCATION to purple and EDUCATION to yellow. A null type, for
        // example, takes the else branch and gets the same orange look as COMMUNITY.
        when (ppObjectDataType) {
            ObjectDataType.COMMUNITY -> setChipStyle(
                context,
                view,
                R.drawable.rounded_chip_stroke_orange,
                R.drawable.ic_partner_prefs_add_suggestions_orange
            )
            ObjectDataType.LOCATION -> setChipStyle(
                context,
                view,
                R.drawable.rounded_chip_stroke_purple,
                R.drawable.ic_partner_prefs_add_suggestions_purple
            )
            ObjectDataType.EDUCATION -> setChipStyle(
                context,
                view,
                R.drawable.rounded_chip_stroke_yellow,
                R.drawable.ic_partner_prefs_add_suggestions_yellow
            )
            else -> setChipStyle(
                context,
                view,
                R.drawable.rounded_chip_stroke_orange,
                R.drawable.ic_partner_prefs_add_suggestions_orange
            )
        }
    }


}
