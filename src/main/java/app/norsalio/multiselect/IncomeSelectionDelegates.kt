/*
 * Builds four list delegates for SelectionItem rows, each chosen by the runtime type of item.type:
 * CurrencySelection gets one spinner, IncomeSelection gets a from/to spinner pair, and Empty and
 * Loading each get a checkbox row. Each delegate inflates its layout through a private inflater
 * object, wires its listeners once when a view holder is created, and registers a binder that
 * refills the views from the holder's current item on every bind. The spinner listeners look up
 * the holder's item when a selection happens and index into the same list the binder loaded, so
 * adapter contents and list order must match. The checkbox rows react only to presses and then
 * uncheck themselves, so the shown state comes from item.selected on the next bind.
 */
package app.norsalio.multiselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import databinding.ListItemDelegateCurrencySelectionBinding as CurrencySelectionBinding
import app.databinding.IncludeNotSpecifiedBinding
import app.databinding.IncomeSelectionBinding
import app.databinding.SingleOptionIncomeBinding
import app.norsalio.rangeselection.SelectionState.CurrencySelection
import app.norsalio.rangeselection.SelectionState.Empty
import app.norsalio.rangeselection.SelectionState.IncomeSelection
import app.norsalio.rangeselection.SelectionState.Loading
import app.norsalio.rangeselection.IncomeSelectionItemTypeData
import app.norsalio.rangeselection.SelectionItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R
import ui.dropdown.adapter.DropdownArrayAdapter

/**
 * The block runs once per created view holder, so each holder owns one spinner adapter and one
 * listener. The registered binder runs on every bind. Because the listener is attached before the
 * binder calls setSelection, a bind that changes the selection can also reach currencyItemClick.
 */
fun currencySelectionDelegate(
    tooltipClick: (v: View) -> Unit,
    currencyItemClick: (itemValue: IncomeSelectionItemTypeData) -> Unit
): AdapterDelegate<List<SelectionItem>> {
    return adapterDelegateLayoutContainer<SelectionItem, SelectionItem>(
        R.layout.list_item_delegate_currency_selection,
        CurrencyItemMatcher::isCurrencyItem,
        block = {
            val binding = CurrencySelectionBinding.bind(itemView)

            val spinnerAdapter = DropdownArrayAdapter(
                context = binding.root.context,
                layoutResourceId = R.layout.spinner_currency_view,
                dropdownResourceId = R.layout.spinner_currency_dropdown
            )

            binding.spinner.onItemSelectedListener = CurrencySpinnerListener(
                adapterContainer = this,
                currencyItemClick
            )
            binding.tooltipIcon.setOnClickListener { view -> tooltipClick(view) }
            this.bind(
                CurrencyListBinder(
                    binding = binding,
                    adapter = spinnerAdapter,
                    adapterContainer = this
                )
            )
        },
        layoutInflater = CurrencyViewInflater::inflateItem
    )
}

/**
 * Turns a spinner position back into a data entry by reading itemsList of the item bound at that
 * moment. The cast holds only because CurrencyItemMatcher routes nothing but CurrencySelection
 * items here. The position is valid only while the adapter holds itemsList in the same order,
 * which CurrencyListBinder ensures.
 */
private class CurrencySpinnerListener(
    private val adapterContainer: AdapterDelegateLayoutContainerViewHolder<SelectionItem>,
    private val onItemClick: (itemValue: IncomeSelectionItemTypeData) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val selectionItems = adapterContainer.item.type
        val selectionItem =
            (selectionItems as CurrencySelection).itemsList[position]
        onItemClick(selectionItem)
    }

    /**
     * When the selection clears, nothing is reported to the caller.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/**
 * Payloads in p1 are ignored, so every bind, full or partial, rebuilds the spinner contents from
 * scratch.
 */
private class CurrencyListBinder(
    private val binding: CurrencySelectionBinding,
    private val adapter: DropdownArrayAdapter,
    private val adapterContainer: AdapterDelegateLayoutContainerViewHolder<SelectionItem>
) : Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        binding.spinner.adapter = adapter
        val selectionItems =
            adapterContainer.item.type
        val spinnerItems = (selectionItems as CurrencySelection).itemsList

        // Clearing first keeps entries from a previously bound item from staying in the recycled
        // adapter.
        adapter.clear()
        adapter.addAll(spinnerItems)

        // If several entries are flagged, the first one wins. For example, with three entries
        // where only the second has selected set, selectedItem is the second one, getPosition
        // gives 1, and the spinner shows it. With none flagged, selectedItem is null and the
        // position is whatever getPosition returns for null.
        val selectedItem =
            spinnerItems.firstOrNull { incomeSelectionItem -> incomeSelectionItem.selected }
        val selectedPosition = adapter.getPosition(selectedItem)

        binding.spinner.setSelection(selectedPosition)
    }
}

/**
 * Passing parent supplies layout params, while attachToRoot false leaves attaching the view to the
 * list.
 */
private object CurrencyViewInflater {
    internal fun inflateItem(
        parent: ViewGroup,
        layoutRes: Int,
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, false)
    }
}


/**
 * Only the item's type decides the match. The list and the position are not used.
 */
private object CurrencyItemMatcher {
    internal fun isCurrencyItem(
        item: SelectionItem,
        items: List<SelectionItem>,
        position: Int,
    ): Boolean {
        return item.type is CurrencySelection
    }
}

/**
 * The row for the Empty item type. The callback carries no argument because only that one kind of
 * row can fire it.
 */
fun includeNotSpecifiedIncomeDelegate(
    itemSelection: () -> Unit
): AdapterDelegate<List<SelectionItem>> {
    return adapterDelegateLayoutContainer<SelectionItem, SelectionItem>(
        R.layout.list_item_delegate_include_not_specified_income_selection,
        IncludeNotSpecifiedItemMatcher::isIncludeNotSpecifiedItem,
        block = {
            val binding = IncludeNotSpecifiedBinding.bind(itemView)

            binding.checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (!compoundButton.isPressed) return@setOnCheckedChangeListener
                // The isPressed guard drops programmatic changes, such as the binder setting
                // isChecked. Any tap, whether it checks or unchecks the box, resets it to
                // unchecked and calls itemSelection once. The box then shows item.selected again
                // only after the list rebinds.
                compoundButton.isChecked = false
                itemSelection()
            }

            this.bind(
                CheckboxStateBinder(
                    binding = binding,
                    adapterContainer = this
                )
            )
        },
        layoutInflater = IncludeNotSpecifiedViewInflater::inflateItem
    )
}

/**
 * Same inflation rule as the currency row: parent for layout params, no attaching.
 */
private object IncludeNotSpecifiedViewInflater {
    internal fun inflateItem(
        parent: ViewGroup,
        layoutRes: Int,
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, false)
    }
}

/**
 * Claims every item whose type is Empty. The list and the position are not used.
 */
private object IncludeNotSpecifiedItemMatcher {
    internal fun isIncludeNotSpecifiedItem(
        item: SelectionItem,
        items: List<SelectionItem>,
        position: Int,
    ): Boolean {
        return item.type is Empty
    }
}

/**
 * Runs on every bind. Setting isChecked here does not reach itemSelection, because the view is not
 * pressed during binding.
 */
private class CheckboxStateBinder(
    private val binding: IncludeNotSpecifiedBinding,
    private val adapterContainer: AdapterDelegateLayoutContainerViewHolder<SelectionItem>
) : Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        val item = adapterContainer.item

        binding.checkbox.text = item.displayValue
        binding.checkbox.isChecked = item.selected
    }
}

/**
 * The two spinners get separate adapters and listeners. This keeps the from list and the to list
 * independent even though they share one item and one binder.
 */
fun incomeSelectionDelegate(
    incomeFromItemClick: (itemValue: IncomeSelectionItemTypeData) -> Unit,
    incomeToItemClick: (itemValue: IncomeSelectionItemTypeData) -> Unit
): AdapterDelegate<List<SelectionItem>> {
    return adapterDelegateLayoutContainer<SelectionItem, SelectionItem>(
        R.layout.list_item_delegate_income_selection,
        IncomeItemMatcher::isIncomeItem,
        block = {
            val binding = IncomeSelectionBinding.bind(itemView)

            val fromSpinnerAdapter = DropdownArrayAdapter(
                context = binding.root.context,
                layoutResourceId = R.layout.spinner_currency_view,
                dropdownResourceId = R.layout.spinner_currency_dropdown
            )

            val toSpinnerAdapter = DropdownArrayAdapter(
                context = binding.root.context,
                layoutResourceId = R.layout.spinner_currency_view,
                dropdownResourceId = R.layout.spinner_currency_dropdown
            )

            binding.incomeFromSpinner.onItemSelectedListener = IncomeFromSpinnerListener(
                adapterContainer = this,
                incomeFromItemClick
            )

            binding.incomeToSpinner.onItemSelectedListener = IncomeToSpinnerListener(
                adapterContainer = this,
                incomeToItemClick
            )

            this.bind(
                IncomeListBinder(
                    binding = binding,
                    fromAdapter = fromSpinnerAdapter,
                    adapterContainer = this,
                    toAdapter = toSpinnerAdapter
                )
            )
        },
        layoutInflater = IncomeViewInflater::inflateItem
    )
}

/**
 * Maps a position on the from spinner into incomeFromSelectionList. Like the currency listener, it
 * relies on the matcher for the cast and on IncomeListBinder for matching order.
 */
private class IncomeFromSpinnerListener(
    private val adapterContainer: AdapterDelegateLayoutContainerViewHolder<SelectionItem>,
    private val onItemClick: (itemValue: IncomeSelectionItemTypeData) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val selectionItems = adapterContainer.item.type
        val selectionItem =
            (selectionItems as IncomeSelection).incomeFromSelectionList[position]
        onItemClick(selectionItem)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}


/**
 * The same mapping for the to spinner, but it reads incomeToSelectionList. Swapping the two lists
 * would report entries from the wrong range.
 */
private class IncomeToSpinnerListener(
    private val adapterContainer: AdapterDelegateLayoutContainerViewHolder<SelectionItem>,
    private val onItemClick: (itemValue: IncomeSelectionItemTypeData) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val selectionItems = adapterContainer.item.type
        val selectionItem =
            (selectionItems as IncomeSelection).incomeToSelectionList[position]
        onItemClick(selectionItem)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/**
 * Inflates the income row without attaching it, as the other inflaters do.
 */
private object IncomeViewInflater {

    internal fun inflateItem(
        parent: ViewGroup,
        layoutRes: Int,
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, false)
    }
}

/**
 * Both halves follow the currency binder's steps: set the adapter, replace its contents, then
 * select the first flagged entry. For example, if incomeFromSelectionList has its third entry
 * flagged and incomeToSelectionList its fifth, the spinners end up at positions 2 and 4. Each
 * setSelection may notify its own listener, and therefore its own callback.
 */
private class IncomeListBinder(
    private val binding: IncomeSelectionBinding,
    private val fromAdapter: DropdownArrayAdapter,
    private val adapterContainer: AdapterDelegateLayoutContainerViewHolder<SelectionItem>,
    private val toAdapter: DropdownArrayAdapter
) : Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) { // From
        binding.incomeFromSpinner.adapter = fromAdapter
        val selectionItems =
            adapterContainer.item.type
        val spinnerItems = (selectionItems as IncomeSelection).incomeFromSelectionList

        fromAdapter.clear()
        fromAdapter.addAll(spinnerItems)

        val selectedItem =
            spinnerItems.firstOrNull { incomeSelectionItem -> incomeSelectionItem.selected }
        val selectedPosition = fromAdapter.getPosition(selectedItem)

        binding.incomeFromSpinner.setSelection(selectedPosition)

        //To
        binding.incomeToSpinner.adapter = toAdapter
        // This reads the same bound item again. It is not a second item.
        val selectionItemsTo =
            adapterContainer.item.type
        val spinnerItemsTo = (selectionItemsTo as IncomeSelection).incomeToSelectionList

        toAdapter.clear()
        toAdapter.addAll(spinnerItemsTo)

        val selectedItemTo =
            spinnerItemsTo.firstOrNull { incomeSelectionItem -> incomeSelectionItem.selected }
        val selectedPositionTo = toAdapter.getPosition(selectedItemTo)

        binding.incomeToSpinner.setSelection(selectedPositionTo)
    }
}


/**
 * Claims every item whose type is IncomeSelection, and only by type.
 */
private object IncomeItemMatcher {
    internal fun isIncomeItem(
        item: SelectionItem,
        items: List<SelectionItem>,
        position: Int,
    ): Boolean {
        return item.type is IncomeSelection
    }
}

/**
 * The row for the Loading item type. Unlike the not-specified row, it passes the tapped item to
 * the callback.
 */
fun singleOptionIncomeDelegate(
    itemSelection: (item: SelectionItem) -> Unit
): AdapterDelegate<List<SelectionItem>> {
    return adapterDelegateLayoutContainer<SelectionItem, SelectionItem>(
        R.layout.list_item_delegate_single_option_income_selection,
        SingleOptionItemMatcher::isSingleOptionItem,
        block = {
            val binding = SingleOptionIncomeBinding.bind(itemView)

            binding.checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (!compoundButton.isPressed) return@setOnCheckedChangeListener
                compoundButton.isChecked = false
                // this.item is read when the tap happens, so a recycled holder reports the item it
                // currently shows, not the one it was created for.
                itemSelection(this.item)
            }

            this.bind(
                SingleOptionStateBinder(
                    binding = binding,
                    adapterContainer = this
                )
            )
        },
        layoutInflater = SingleOptionViewInflater::inflateItem
    )
}

/**
 * Mirrors CheckboxStateBinder: text and checked state come from the bound item on every bind.
 */
private class SingleOptionStateBinder(
    private val binding: SingleOptionIncomeBinding,
    private val adapterContainer: AdapterDelegateLayoutContainerViewHolder<SelectionItem>
) : Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        val item = adapterContainer.item

        binding.checkbox.text = item.displayValue
        binding.checkbox.isChecked = item.selected
    }
}

/**
 * Inflates the single-option row, again leaving attaching to the list.
 */
private object SingleOptionViewInflater {

    internal fun inflateItem(
        parent: ViewGroup,
        layoutRes: Int,
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, false)
    }
}

/**
 * Claims every item whose type is Loading. No other delegate here matches that type.
 */
private object SingleOptionItemMatcher {
    internal fun isSingleOptionItem(
        item: SelectionItem,
        items: List<SelectionItem>,
        position: Int,
    ): Boolean {
        return item.type is Loading
    }
}
