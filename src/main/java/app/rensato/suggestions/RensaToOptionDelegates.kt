/*
 * Builds two adapter delegates for a list of RensaToOptionUI rows: a checkbox row for contentType
 * "TEXTOPTIONWITHCHECKBOX" and a spinner row for "TEXTOPTION". Each delegate inflates its layout,
 * sets horizontal padding and a container click listener in its setup block, then refreshes the
 * title, selection text and visibility flags inside bind. User interaction goes out only through
 * the caller's callback as RensaToAction values, so the caller decides what each action does.
 * Shared helpers build the selection text, falling back to summarize when nothing is selected, and
 * choose the include flag for the "manglik" and "diet" keys.
 */
package app.rensato.suggestions

import android.view.LayoutInflater
import android.view.View
import app.databinding.CheckboxItemBinding
import app.databinding.SpinnerItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.shouldShowPopup
import com.yadavshaadi.android.R
import adapterdsl.AdapterContainer
import adapterdsl.ListItemDelegate
import income.IncomeRangeText

object RensaToOptionDelegates {

    fun createCheckboxDelegate(
        callback: (RensaToAction) -> Unit,
        spacing: Int 
    ): AdapterDelegate<List<RensaToOptionUI>> {
        // The match lambda compares contentType for an exact string, so a row whose type is
        // neither string is matched by neither delegate in this object.
        return ListItemDelegate<RensaToOptionUI, RensaToOptionUI>(
            R.layout.list_item_spinner_checkbox_delegate_cf_value,
            { data, _, _ -> data.flags.contentType == "TEXTOPTIONWITHCHECKBOX" },
            {
                val binding = CheckboxItemBinding.bind(itemView)
                itemView.setPadding(spacing, 0, spacing, 0)

                // The listener reads item when the tap happens, so it reports whatever row this
                // holder currently shows.
                binding.optionContainer.setOnClickListener {
                    callback.invoke(RensaToAction.OptionSelected(item))
                }

                // The checked-change listener is set again on each bind before isChecked is
                // assigned below; that programmatic change is not pressed, so it sends nothing.
                bind { payloads: List<Any> ->
                    binding.optionCheckbox.setOnCheckedChangeListener { button, isChecked ->
                        // Only react to user taps, not to programmatic state changes
                        if (button.isPressed) {
                            // The action carries copyWithChecked's result, whose manglik or diet
                            // include flag now matches the new checked state.
                            callback.invoke(
                                RensaToAction.OptionDismissed(
                                    copyWithChecked(item, isChecked)
                                )
                            )
                        }
                    }

                    binding.optionTitle.text = item.display_value
                    binding.optionValue.text = formatSelectedValues(item)
                    allowCheckboxMultiline(binding)
                    // isIncluded uses includeManglik for "manglik" and includeEggiterian for every
                    // other key.
                    binding.optionCheckbox.isChecked = isIncluded(item)
                    // The checkbox stays hidden unless showMiscField is set, and its label depends
                    // on the row key.
                    if (item.flags.showMiscField) {
                        binding.optionCheckbox.text = getMiscFieldText(binding, item)
                        binding.optionCheckbox.visibility = View.VISIBLE
                    } else {
                        binding.optionCheckbox.visibility = View.GONE
                    }
                }
            },
            { parent, layout ->
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            }
        )
    }

    fun createSpinnerDelegate(
        spinnerCallback: (RensaToAction) -> Unit,
        spacing: Int
    ): AdapterDelegate<List<RensaToOptionUI>> {
        return ListItemDelegate<RensaToOptionUI, RensaToOptionUI>(
            R.layout.list_item_spinner_delegate_cf_value,
            { data, _, _ -> data.flags.contentType == "TEXTOPTION" },
            {
                val binding = SpinnerItemBinding.bind(itemView)
                itemView.setPadding(spacing, 0, spacing, 0)

                binding.optionContainer.setOnClickListener { view ->
                    onSpinnerClick(this, spinnerCallback, binding, view)
                }

                bind { payloads: List<Any> ->
                    emitSelection(spinnerCallback, this)
                    binding.optionTitle.text = item.display_value
                    binding.optionContactFilter.text = formatSelectedValues(item)
                    allowSpinnerMultiline(binding)
                    val displayMode = item.flags.displayMode
                    val selectedValues = item.selectedValues
                    // The lock icon shows only for DisplayMode.LOCKED, and the warning only when
                    // showWarning is set and at least one value is selected.
                    binding.premiumIconImageView.visibility =
                        if (displayMode == DisplayMode.LOCKED) View.VISIBLE else View.GONE
                    binding.warningView.visibility =
                        if (item.flags.showWarning && !selectedValues.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            },
            { parent, layout ->
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            }
        )
    }

    /**
     * Sends exactly one of ShowPremium for a locked row, ShowPopup anchored on the selection text
     * view, or OptionSelected, and then always sends FieldClicked. Every tap therefore produces
     * two callback calls, in that order.
     */
    private fun onSpinnerClick(
        adapter: AdapterContainer<RensaToOptionUI>,
        callback: (RensaToAction) -> Unit,
        binding: SpinnerItemBinding,
        view: View
    ) {
        if (adapter.item.flags.displayMode == DisplayMode.LOCKED) {
            callback.invoke(RensaToAction.ShowPremium(adapter.item))
        } else if (shouldShowPopup(adapter.item)) {
            callback.invoke(
                RensaToAction.ShowPopup(
                    adapter.item,
                    binding.optionContactFilter
                )
            )
        } else {
            callback.invoke(RensaToAction.OptionSelected(adapter.item))
        }

        callback.invoke(RensaToAction.FieldClicked(adapter.item))
    }

    /**
     * Only forwards to sendSelection, which wraps the current item in FieldViewed.
     */
    private fun emitSelection(callback: (RensaToAction) -> Unit, adapter: AdapterContainer<RensaToOptionUI>) {
        sendSelection(callback, adapter)
    }

    private fun sendSelection(callback: (RensaToAction) -> Unit, adapter: AdapterContainer<RensaToOptionUI>) {
        callback.invoke(RensaToAction.FieldViewed(adapter.item))
    }

    /**
     * Lets the selected-values text wrap onto up to three lines.
     */
    fun allowSpinnerMultiline(binding: SpinnerItemBinding) {
        binding.optionContactFilter.isSingleLine = false
        binding.optionContactFilter.maxLines = 3
    }

    fun allowCheckboxMultiline(binding: CheckboxItemBinding) {
        binding.optionValue.isSingleLine = false
        binding.optionValue.maxLines = 3
    }

    fun isIncluded(item: RensaToOptionUI): Boolean {
        return if (item.key == "manglik") {
            item.flags.includeManglik
        } else {
            item.flags.includeEggiterian
        }
    }

    /**
     * Returns an empty string when the view has no context or the key is neither "manglik" nor
     * "diet".
     */
    fun getMiscFieldText(binding: CheckboxItemBinding, item: RensaToOptionUI): String {
        val context = binding.root.context
        return if (context == null) {
            ""
        } else {
            when (item.key) {
                "manglik" -> context.resources.getString(R.string.pp_chkbox_message_include_profiles_dont_know_manglik_or_not)
                "diet" -> context.resources.getString(R.string.pp_chkbox_include_eggetarian)
                else -> ""
            }
        }
    }

    /**
     * A null or empty list falls back to summarize. Two options, one shown as "A" and one with a
     * null display_value and name "b", give "A, b". A single option shows its display_value, or
     * its name when display_value is null.
     */
    fun formatSelectedValues(item: RensaToOptionUI): String {
        val selected = item.selectedValues
        return when {
            selected == null -> summarize(item)
            selected.size > 1 -> {
                selected.joinToString(separator = ", ") { it.display_value ?: it.name }
            }
            selected.size == 1 -> {
                val option = selected[0]
                val display = option.display_value
                if (display.isNullOrBlank().not() || option.name.isNotEmpty()) {
                    display ?: option.name
                } else summarize(item)
            }
            else -> summarize(item)
        }
    }

    /**
     * Only "manglik" and "diet" have a flag updated. For any other key, the copy is returned with
     * its flags unchanged.
     */
    fun copyWithChecked(item: RensaToOptionUI, isChecked: Boolean): RensaToOptionUI {
        return item.copy().apply {
            when (key) {
                "manglik" -> flags.includeManglik = isChecked
                "diet" -> flags.includeEggiterian = isChecked
            }
        }
    }

    /*
    * Fallback text shown when no value is selected. */
    fun summarize(item: RensaToOptionUI): String {
        // For example, key "children" gives "Doesn't Matter", while "income_range" defers to
        // IncomeRangeText.defaultText. Any other key gives "Open to all".
        return if (item.key == "children")
            "Doesn't Matter"
        else
            if (item.key == "income_range") IncomeRangeText.defaultText(item) else "Open to all"
    }
}
