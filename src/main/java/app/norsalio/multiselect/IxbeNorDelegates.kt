/*
 * Builds three list-adapter delegates for a preference screen, each inflating its own layout,
 * claiming items through an `isForType` check and filling views in a `bind` block. The
 * advanced-preferences and header delegates work on `PpUIObjectData` lists, claim items by
 * `objectDataType`, and read only the first entry of `ppUiObject`. The nested-item delegate works
 * on `PpUiObject` lists and claims every item. Its behaviour comes from caller-supplied functions:
 * a section-type provider, a last-in-group check and two click callbacks.
 */
package app.norsalio.multiselect

import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.databinding.AdvancedPrefsItemBinding
import app.databinding.HeaderItemBinding
import app.databinding.NestedItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectData
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.Suggestions
import com.yadavshaadi.android.R
import adapterdsl.LayoutAdapterDelegate
import talronix.TalroNixMapper.applySectionBackground
import talronix.TalroNixMapper.getIconResource

/**
 * Creates the delegate for the Advanced Preferences item.
 */
fun advancedPreferencesDelegate(
    advancePrefClick: (PpUiObject) -> Unit
): AdapterDelegate<List<PpUIObjectData>> = LayoutAdapterDelegate<PpUIObjectData, PpUIObjectData>(
    layout = R.layout.list_item_delegate_partner_preference_advanced_preferences,
    isForType = { item: PpUIObjectData, _: List<PpUIObjectData>, _: Int -> item.objectDataType == ObjectDataType.MORE_PREFERENCES },
    configAction = { container ->
        val binding = AdvancedPrefsItemBinding.bind(container.itemView)
        container.bind {
            // `first()` requires a non-empty `ppUiObject` list and throws `NoSuchElementException`
            // when it is empty; any further entries are ignored.
            val advanceObject = container.item.ppUiObject.first()
            binding.valueText.text = advanceObject.displayValue
            binding.clickArea.setOnClickListener {
                // The listener is reset on each bind, so it captures the entry bound most recently
                // for this row.
                advancePrefClick(advanceObject)
            }
        }
    },
    inflater = { parent, layout ->
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
)

/**
 * Creates the delegate for the Header item.
 */
fun headerDelegate(): AdapterDelegate<List<PpUIObjectData>> = LayoutAdapterDelegate<PpUIObjectData, PpUIObjectData>(
    layout = R.layout.list_item_delegate_partner_preference_header,
    isForType = { item: PpUIObjectData, _: List<PpUIObjectData>, _: Int -> item.objectDataType == ObjectDataType.HEADER },
    configAction = { container ->
        val binding = HeaderItemBinding.bind(container.itemView)
        container.bind {
            // Same precondition as the advanced row: `ppUiObject` must hold at least one entry.
            val header = container.item.ppUiObject.first()
            binding.textViewHeader.text = header.displayTitle
            // A title that is empty or only whitespace hides the header text view, while the value
            // text is still shown.
            binding.textViewHeader.isVisible = !header.displayTitle.isBlank()
            binding.valueText.text = header.displayValue
        }
    },
    inflater = { parent, layout ->
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
)

/**
 * Creates a generic delegate for nested items that support suggestions.
 * @param itemObjectDataType A function that provides the current ObjectDataType.
 * @param ppObjectItemClick The lambda to execute when the main item row is clicked.
 * @param isLast A function to determine if the item is the last one in its group.
 * @param onSuggestionItemClicked The lambda to execute when a suggestion is clicked.
 */
fun nestedItemDelegate(
    itemObjectDataType: () -> ObjectDataType?,
    ppObjectItemClick: (PpUiObject) -> Unit,
    isLast: (PpUIObjectKey?) -> Boolean,
    onSuggestionItemClicked: (Suggestions) -> Unit
): AdapterDelegate<List<PpUiObject>> = LayoutAdapterDelegate<PpUiObject, PpUiObject>(
    layout = R.layout.list_item_delegate_partner_preference_nested_item_view,
    isForType = { item: PpUiObject, _: List<PpUiObject>, _: Int -> item is PpUiObject },
    configAction = { container ->
        val binding = NestedItemBinding.bind(container.itemView)
        binding.clickArea.setOnClickListener {
            // The listener is set once per view holder, not per bind, and reads `container.item`
            // at click time, so it reports whichever item the row currently shows.
            ppObjectItemClick(container.item)
        }
        val NEW_UI_SECTION = listOf(PpUIObjectKey.MOTHER_TONGUE, PpUIObjectKey.EDUCATION)

        container.bind {
            binding.titleText.text = container.item.displayTitle
            binding.valueText.text = container.item.displayValue
            // The divider is hidden only when `isLast` returns true for this item's key, which may
            // be null.
            binding.viewBottomDivider.isVisible = !isLast(container.item.key)

            // Get the current section type from the provider.
            val currentSectionType = itemObjectDataType()

            // Apply the icon and background.
            val iconRes =
                getIconResource(container.item)
            // The section type is fetched from the provider at each bind, so a changed type shows
            // up the next time a row binds.
            applySectionBackground(
                binding.ivIcon, iconRes, currentSectionType
            )

            // Suggestion chips
            val suggestions = container.item.suggestions
            // With null suggestions the frame is hidden, whatever the key or selections.
            if (suggestions == null) {
                binding.frameSuggestion.isVisible = false
            } else {
                // Suggestions are suppressed for `MOTHER_TONGUE` or `EDUCATION` while `selections`
                // is null or empty, and for `CASTE` while `selectionsWithParentMapping` is null or
                // empty; for example, an `EDUCATION` item with no selections hides its chips even
                // when it has suggestions.
                val hideSuggestions = (container.item.key in NEW_UI_SECTION && container.item.selections.isNullOrEmpty()) ||
                        (container.item.key == PpUIObjectKey.CASTE && container.item.selectionsWithParentMapping.isNullOrEmpty())

                if (hideSuggestions) {
                    binding.frameSuggestion.isVisible = false
                } else if (suggestions.isNotEmpty()) {
                    binding.frameSuggestion.isVisible = true
                    // Pass the retrieved currentSectionType to the chip group.
                    binding.suggestionsChipGroup.ppObjectDataType = currentSectionType
                    // At most the first five suggestions are shown; eight suggestions give five
                    // chips.
                    binding.suggestionsChipGroup.suggestionsList = suggestions.take(5)
                    // A chip click hides the whole suggestion frame before passing the chosen
                    // suggestion to the caller.
                    binding.suggestionsChipGroup.onSuggestionClicked = { suggestion ->
                        binding.frameSuggestion.isVisible = false
                        onSuggestionItemClicked(suggestion)
                    }
                } else {
                    // An empty, non-null suggestion list also hides the frame.
                    binding.frameSuggestion.isVisible = false
                }
            }
        }
    },
    inflater = { parent, layout ->
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
)
