/*
 * Fills partner-preference container layouts with inflated rows: an add button, up to five
 * suggestion chips, and a list of option cards. Each render function empties its container first,
 * so a second call replaces the earlier rows instead of appending to them. Taps are forwarded to
 * the shared RensaToOptionListener: onReset for the add button, onRangeChanged with the suggestion
 * index, and onOptionSelected for a card. Section titles such as "Location" pick colours and icons
 * by exact string match, so any other title keeps the layout's default look.
 */
package app.rensato

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.AddPrefBinding
import app.databinding.OptionItemBinding
import app.databinding.SuggestionItemBinding
import com.zalvara.android.feature.custom.FlowLayout
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.yadavshaadi.android.R
import rensato.RensaToOptionListener

// View functions for partner preferences UI

fun addNorsaLioButton(ll: LinearLayout, norsaLioClickListener: RensaToOptionListener) {
    ll.removeAllViews()
    val addPrefBinding =
        AddPrefBinding.inflate(LayoutInflater.from(ll.context), ll, false).apply {
            buttonAdd.setOnClickListener { view -> handleAddClick(norsaLioClickListener, view) }
        }
    ll.addView(addPrefBinding.root)
}

private fun handleAddClick(norsaLioClickListener: RensaToOptionListener, view: View) {
    // The add button asks the listener to reset rather than passing any value.
    norsaLioClickListener.onReset()
}

fun renderSuggestions(
    ll: FlowLayout,
    data: RensaToOptionListingData?,
    category: String?,
    norsaLioClickListener: RensaToOptionListener
) {
    ll.removeAllViews()
    // A null at any level of this nested chain leaves the container empty after the clear above.
    val suggestions = data?.rensaToOptionObj?.suggestions?.suggestions
    if (data != null && suggestions != null) {
        // Because take keeps the prefix, the index is the same in the trimmed and the full list,
        // and it is always in 0..4.
        limitSuggestions(suggestions).forEachIndexed { index, suggestion ->
            val suggestionBinding =
                SuggestionItemBinding.inflate(LayoutInflater.from(ll.context), ll, false).apply {
                    setSuggestion(suggestion)
                    applyCategoryChipStyle(textViewDetailsTitle, category)
                    textViewDetailsTitle.setOnClickListener { view ->
                        handleSuggestionClick(data, index, norsaLioClickListener, view)
                    }
                }
            ll.addView(suggestionBinding.root)
        }
    }
}

private fun handleSuggestionClick(
    data: RensaToOptionListingData,
    index: Int,
    norsaLioClickListener: RensaToOptionListener,
    view: View
) {
    // The listener gets the whole option object plus the position of the tapped suggestion, not
    // the suggestion value itself.
    norsaLioClickListener.onRangeChanged(data.rensaToOptionObj, index)
}

fun renderOptionList(
    ll: LinearLayout,
    data: RensaToRedesignOptionsUIData?,
    norsaLioClickListener: RensaToOptionListener
) {
    ll.removeAllViews()
    val list = data?.listRensaToOptionObj
    // The size is read once so that each row can tell whether it is last and hide its divider.
    val size = list?.size ?: 0
    if (data != null && list != null) {
        list.forEachIndexed { index, rensaToOptionListingData ->
            val optionBinding =
                OptionItemBinding.inflate(LayoutInflater.from(ll.context), ll, false).apply {
                    // The card colour comes from the section title shared by every row, while the
                    // icon comes from each option's own key.
                    applyCardBackground(
                        imageViewDetails,
                        iconForKey(rensaToOptionListingData.rensaToOptionObj.key),
                        data.rensaToOptionTitle
                    )
                    setOption(rensaToOptionListingData)
                    setTitle(data.rensaToOptionTitle)
                    setListener(norsaLioClickListener)
                    updateSuggestionVisibility(rensaToOptionListingData, this, data.rensaToOptionTitle)
                    updateDividerVisibility(size, viewBottomDivider, index)
                    layoutOption.setOnClickListener { view ->
                        handleOptionClick(
                            rensaToOptionListingData,
                            norsaLioClickListener,
                            view
                        )
                    }
                }
            ll.addView(optionBinding.root)
        }
    }
}

private fun handleOptionClick(
    rensaToOptionListingData: RensaToOptionListingData,
    norsaLioClickListener: RensaToOptionListener,
    view: View
) {
    norsaLioClickListener.onOptionSelected(rensaToOptionListingData.rensaToOptionObj)
}

private fun iconForKey(key: String?): Int {
    // A null key and any unlisted key both fall back to the check icon. "ethnicity" and "state"
    // share the location icon.
    if (key == null) return R.drawable.ic_zalvara_check_white_24dp
    return when (key) {
        "grewup_in" -> R.drawable.ic_profile_grew_up_in_v2
        "disability" -> R.drawable.ic_partner_pref_disability
        "income_range" -> R.drawable.ic_profile_annual_income_v2
        "community" -> R.drawable.ic_profile_book_v2
        "height" -> R.drawable.ic_partner_pref_height_range
        "residency_status" -> R.drawable.ic_partner_pref_residency_status
        "mother_tongue" -> R.drawable.ic_profile_mother_tongue_v2
        "ethnicity" -> R.drawable.ic_profile_location_v2
        "education" -> R.drawable.ic_profile_degree_v2
        "working_with" -> R.drawable.ic_profile_company_v2
        "relationship" -> R.drawable.ic_profile_marital_status_v2
        "age" -> R.drawable.ic_profile_dob_v2
        "diet" -> R.drawable.ic_profile_food_v2
        "caste" -> R.drawable.ic_profile_community_v2
        "gotra" -> R.drawable.ic_profile_gothra_v2
        "state" -> R.drawable.ic_profile_location_v2
        "industry" -> R.drawable.ic_profile_bag_v2
        "district" -> R.drawable.ic_partner_pref_city_district
        "marital_status" -> R.drawable.ic_partner_pref_marital_status
        "manglik" -> R.drawable.ic_profile_rashi_v2
        "country" -> R.drawable.ic_partner_pref_country_living_in
        "occupation" -> R.drawable.ic_partner_prefs_occupation
        "children" -> R.drawable.ic_partner_pref_children
        else -> R.drawable.ic_zalvara_check_white_24dp
    }
}

private fun updateDividerVisibility(size: Int, divider: View, index: Int) {
    // Example: with size 3, rows 0 and 1 show the divider and row 2 hides it. With size 0 the
    // divider is left as inflated.
    if (size > 0) {
        divider.visibility =
            if ((size - 1) == index)
                View.GONE
            else
                View.VISIBLE
    }
}

private fun limitSuggestions(data: List<MPValue>): List<MPValue> {
    // Example: seven suggestions become the first five, and three stay as they are.
    val suggestions = if (data.size > 5) data.take(5) else data
    return suggestions
}

private fun updateSuggestionVisibility(
    rensaToOptionListingData: RensaToOptionListingData,
    binding: OptionItemBinding,
    title: String?
) {
    // The row is shown when suggestions exist and the listing value is not exactly "Open to all".
    // Under the "Location" title it is also shown for "Open to all". A null or empty list hides
    // it.
    val suggestions = rensaToOptionListingData.rensaToOptionObj.suggestions?.suggestions
    if (suggestions != null) {
        if (rensaToOptionListingData.listingValue != "Open to all" && suggestions.isNotEmpty()) {
            binding.layoutSuggestions.rowSuggestions.visibility = View.VISIBLE
        } else if ( title == "Location" && suggestions.isNotEmpty()) {
            binding.layoutSuggestions.rowSuggestions.visibility = View.VISIBLE
        } else {
            hideSuggestionRow(binding)
        }
    }else {
        hideSuggestionRow(binding)
    }
}

private fun hideSuggestionRow(binding: OptionItemBinding) {
    binding.layoutSuggestions.rowSuggestions.visibility = View.GONE
}

private fun applyCardBackground(img: ImageView, icon: Int, category: String?) {
    // The ImageView must already hold a LayerDrawable, or this cast throws ClassCastException.
    // That drawable is changed in place.
    val rotateDrawable: LayerDrawable = img.drawable as LayerDrawable
    val context = img.context
    // Only these five titles change the layers. Any other or null title leaves the icon and
    // background from the layout.
    when (category) {
        "Basic Details" -> {
            setLayerDrawables(context, rotateDrawable, icon, R.drawable.profile_details_background_green)
        }
        "Education & Career" -> {
            setLayerDrawables(context, rotateDrawable, icon, R.drawable.profile_details_background_yellow)
        }
        "Other Details" -> {
            setLayerDrawables(context, rotateDrawable, icon, R.drawable.profile_details_background_indigo)
        }
        "Community" -> {
            setLayerDrawables(context, rotateDrawable, icon, R.drawable.profile_details_background_orange)
        }
        "Location" -> {
            setLayerDrawables(context, rotateDrawable, icon, R.drawable.profile_details_background_purple)
        }
    }
}

private fun applyChipStyle(context: Context, view: TextView, hollowDrawable: Int, addButtonSelector: Int) {
    view.background = ContextCompat.getDrawable(context, hollowDrawable)
    // The selector goes in the end slot, which is the right side in left-to-right text, and any
    // start, top or bottom compound drawable is cleared.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, addButtonSelector, 0)
}

private fun setLayerDrawables(context: Context, rotateDrawable: LayerDrawable, icon: Int, color: Int) {
    // setDrawableByLayerId changes nothing when the drawable has no layer with that ID, so both
    // IDs must exist in the layer list.
    rotateDrawable.setDrawableByLayerId(R.id.item_drawable_details, ContextCompat.getDrawable(context, icon))
    rotateDrawable.setDrawableByLayerId(R.id.item_drawable_details_background, ContextCompat.getDrawable(context, color))
}

private fun applyCategoryChipStyle(view: TextView, category: String?) {
    val context = view.context
    // Only three titles restyle chips. "Basic Details" and "Other Details" have card colours but
    // keep the default chip look.
    when (category) {
        "Education & Career" -> {
            applyChipStyle(
                context, view, R.drawable.rounded_hollow_chips_yellow,
                R.drawable.selector_prefs_add_suggestions_yellow
            )
        }
        "Community" -> {
            applyChipStyle(
                context, view, R.drawable.rounded_hollow_chips_orange,
                R.drawable.selector_prefs_add_suggestions_orange
            )
        }
        "Location" -> {
            applyChipStyle(
                context, view, R.drawable.rounded_hollow_chips_purple_v2,
                R.drawable.selector_prefs_add_suggestions_purple
            )
        }
    }
}
