package app.norsalio.multiselect

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.R
import app.databinding.ListItemDelegateSingleSelectionOptionBinding
import app.databinding.ListItemDelegateSingleSelectionPlaceHolderBinding
import app.norsalio.rangeselection.SelectionType3
import app.norsalio.rangeselection.SingleSelectionItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import hf.d_2

fun optionDelegate(itemSelection: (SingleSelectionItem) -> Unit): AdapterDelegate<List<SingleSelectionItem>> =
    d_2<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_option,
        { item, _, _ -> item.type is SelectionType3.Standard },
        {
            val binding = ListItemDelegateSingleSelectionOptionBinding.bind(itemView)

            binding.optionSelectRb.setOnCheckedChangeListener { button, _ ->
                // Only react to changes made by the user's touch
                if (button.isPressed) {
                    // Undo the tap's own check so the checked state is driven only by isSelected
                    // when the row is rebound; the callback decides the selection.
                    button.isChecked = false
                    itemSelection(i0())
                }
            }

            e0 {
                binding.optionSelectRb.text = i0().displayValue
                // Setting isChecked here fires the change listener, but isPressed is false then,
                // so it does not re-report a selection.
                binding.optionSelectRb.isChecked = i0().isSelected
                binding.tvSubTitle.text = i0().subTextDisplayValue
                // A null or blank subtitle hides the row's second line.
                binding.tvSubTitle.isVisible = i0().subTextDisplayValue.isNullOrBlank().not()
            }
        },
        { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
    )

fun placeholderDelegate(): AdapterDelegate<List<SingleSelectionItem>> =
    d_2<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_place_holder,
        { item, _, _ -> item.type is SelectionType3.Secondary },
        {
            val binding = ListItemDelegateSingleSelectionPlaceHolderBinding.bind(itemView)

            e0 {
                // The placeholder row is hidden and its layout params shrunk to zero and
                // reassigned, so it takes no space in the list.
                binding.root.visibility = View.GONE
                binding.message.text = i0().displayValue
                val params = binding.root.layoutParams
                params.height = 0
                params.width = 0
                binding.root.layoutParams = params
            }
        },
        { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
    )

/**
 * Shares the placeholder layout but stays visible, showing displayValue as a header.
 */
fun headerDelegate(): AdapterDelegate<List<SingleSelectionItem>> =
    d_2<SingleSelectionItem, SingleSelectionItem>(
        R.layout.list_item_delegate_single_selection_place_holder,
        { item, _, _ -> item.type is SelectionType3.Alternate },
        {
            val binding = ListItemDelegateSingleSelectionPlaceHolderBinding.bind(itemView)
            e0 { binding.message.text = i0().displayValue }
        },
        { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
    )
