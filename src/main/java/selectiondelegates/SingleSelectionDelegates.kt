/*
 * Builds three list delegates for SingleSelectionItem lists, each claiming items by the subtype of
 * item.type: Standard items become radio option rows, Secondary items become collapsed rows, and
 * Alternate items become text-only rows. Secondary and Alternate share one layout but differ in
 * how they bind it. Each delegate gets a binding from itemView and fills it from the current item
 * inside its bind block. Option rows do not keep their own checked state; they pass taps to
 * itemSelection and show whatever item.selected says when bound.
 */
package selectiondelegates

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.R
import app.databinding.ListItemDelegateSingleSelectionOptionBinding
import app.databinding.ListItemDelegateSingleSelectionPlaceHolderBinding
import app.norsalio.rangeselection.SelectionType3
import app.norsalio.rangeselection.SingleSelectionItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import adapterdsl.ListItemDelegate

fun optionDelegate(itemSelection: (SingleSelectionItem) -> Unit): AdapterDelegate<List<SingleSelectionItem>> =
    ListItemDelegate<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_option,
        { item, _, _ -> item.type is SelectionType3.Standard },
        {
            val binding = ListItemDelegateSingleSelectionOptionBinding.bind(itemView)

            binding.optionSelectRb.setOnCheckedChangeListener { button, _ ->
                // Only react to changes made by the user's touch
                if (button.isPressed) {
                    // Undo the button's own check so the row shows only item.selected; it appears
                    // checked after the list is updated and the row is bound again.
                    button.isChecked = false
                    itemSelection(item)
                }
            }

            bind {
                binding.optionSelectRb.text = item.displayValue
                binding.optionSelectRb.isChecked = item.selected
                binding.tvSubTitle.text = item.subTextDisplayValue
                // Subtitle is hidden for null, empty or whitespace-only text such as "  ".
                binding.tvSubTitle.isVisible = item.subTextDisplayValue.isNullOrBlank().not()
            }
        },
        { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
    )

fun placeholderDelegate(): AdapterDelegate<List<SingleSelectionItem>> =
    ListItemDelegate<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_place_holder,
        { item, _, _ -> item.type is SelectionType3.Secondary },
        {
            val binding = ListItemDelegateSingleSelectionPlaceHolderBinding.bind(itemView)

            bind {
                // Secondary rows are hidden and sized 0 by 0 so they take no space in the list,
                // though their message is still set.
                binding.root.visibility = View.GONE
                binding.message.text = item.displayValue
                val params = binding.root.layoutParams
                params.height = 0
                params.width = 0
                // Assigning the params back makes the view apply the new size.
                binding.root.layoutParams = params
            }
        },
        { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
    )

fun headerDelegate(): AdapterDelegate<List<SingleSelectionItem>> =
    ListItemDelegate<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_place_holder,
        { item, _, _ -> item.type is SelectionType3.Alternate },
        {
            val binding = ListItemDelegateSingleSelectionPlaceHolderBinding.bind(itemView)
            // Unlike Secondary rows, this leaves the layout's visibility and size unchanged and
            // only sets the message.
            bind { binding.message.text = item.displayValue }
        },
        { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
    )
