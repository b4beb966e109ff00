/*
 * Lets the user edit one income preference: choosing between no range and a specified range,
 * including profiles with no income given, picking currency, lower and upper bounds, and an
 * optional working-with checkbox. The option passed in the arguments is shown and edited in place,
 * then handed to the income view model, whose three LiveData lists fill the spinner adapters. Each
 * spinner pick flags its item as selected and pushes the list back to that view model. Apply or
 * Cancel reports to the activity-scoped shared view model. The call order in onViewCreated matters
 * because the lateinit fields are set by earlier steps.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import databinding.FragmentMatchPoolIncomeSelectionBinding
import app.di4.InjectorHolder
import app.draveto.BaseRensaToRedesignViewModel
import app.draveto.IxbeNorIncomeViewModel
import viewmodel.PartnerPreferenceWorkingWithViewModel
import app.draveto.PartnerPreferencesRedesignViewModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.utils.tooltip.ToolTip
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import javax.inject.Inject
import mapper.ValueMapper
import rensato.ContactFilterSpinnerAdapter
import kotlinx.coroutines.launch

class RensaToIncomeSelectionFragment :
    BaseFragment<FragmentMatchPoolIncomeSelectionBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so its lists live only as long as this screen.
     */
    private lateinit var ixbeNorIncomeViewModel: IxbeNorIncomeViewModel
    /**
     * Set in observeWorkingWith rather than initViewModels. Apply reads it, which is safe only
     * because clicks come after onViewCreated has finished.
     */
    private lateinit var ixbeNorWorkingWithViewModel: PartnerPreferenceWorkingWithViewModel
    /**
     * Scoped to the activity, so Apply and Cancel reach the same instance as the host and other
     * screens.
     */
    private lateinit var baseRensaToViewModel: BaseRensaToRedesignViewModel

    private lateinit var currencyAdapterContactFilter: ContactFilterSpinnerAdapter
    private lateinit var incomeFromAdapterContactFilter: ContactFilterSpinnerAdapter
    private lateinit var incomeToAdapterContactFilter: ContactFilterSpinnerAdapter
    /**
     * Null when the argument is missing. Every write through it uses safe calls, so the edits are
     * then dropped silently.
     */
    private var rensaToOptionUI: RensaToOptionUI? = null
    /**
     * One handler instance serves Apply, Cancel and the tooltip icon, and tells them apart by view
     * id.
     */
    private val clickHandler by lazy { ClickHandler() }

    override fun getLayoutId(): Int = R.layout.fragment_match_pool_income_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View models and adapters must exist before observers attach. Listeners are registered
        // before setInitialData, so its programmatic checks also run through those listeners.
        initViewModels()
        setupToolbar()
        setupSpinners()
        observeViewModels()
        initListeners()
        setInitialData()
        observeWorkingWith()
    }

    private fun initViewModels() {
        // Injection has to come first, because viewModelFactory is lateinit and used on the next
        // lines.
        InjectorHolder.injector.inject(this)
        ixbeNorIncomeViewModel = ViewModelProvider(this, viewModelFactory)
            .get(IxbeNorIncomeViewModel::class.java)
        baseRensaToViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PartnerPreferencesRedesignViewModel::class.java)

        rensaToOptionUI = arguments?.getParcelable("MATCHPOOLSELECTIONSVALUE")
    }

    private fun initListeners() {
        binding.btnApply.setOnClickListener(clickHandler)
        binding.btnCancel.setOnClickListener(clickHandler)
        binding.ivTooltip.setOnClickListener(clickHandler)

        // Writes straight into the parcelable option object and also toggles the range group,
        // keeping the flag and the UI in step.
        binding.rgIncome.setOnCheckedChangeListener { _, checkId ->
            rensaToOptionUI?.flags?.showIncome = checkId == R.id.rbIncomeSpecifyRange
            binding.groupIncomeRange.visibility =
                if (rensaToOptionUI?.flags?.showIncome == true) View.VISIBLE else View.GONE
        }

        binding.cbIncludeNotSpecified.setOnCheckedChangeListener { _, isChecked ->
            rensaToOptionUI?.income?.includeNotspecifiedIncome = isChecked
        }

        binding.spnCurrency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                lifecycleScope.launch {
                    // getItemAtPosition returns Any, so the cast relies on the adapter holding
                    // only ContactFilterSubValueModel items.
                    val tempSelected = parent?.getItemAtPosition(position) as ContactFilterSubValueModel
                    // The flagged list replaces the view model's currency list. The income-from
                    // and income-to listeners below follow the same pattern for their own lists.
                    val updatedList = markSelectedSubValue(binding.spnCurrency, tempSelected)
                    ixbeNorIncomeViewModel.updateSubValuesList(updatedList)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        binding.spnIncomeFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                lifecycleScope.launch {
                    val tempSelected = parent?.getItemAtPosition(position) as ContactFilterSubValueModel
                    val updatedList = markSelectedSubValue(binding.spnIncomeFrom, tempSelected)
                    ixbeNorIncomeViewModel.updateIncomeFromList(updatedList)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        binding.spnIncomeTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                lifecycleScope.launch {
                    val tempSelected = parent?.getItemAtPosition(position) as ContactFilterSubValueModel
                    val updatedList = markSelectedSubValue(binding.spnIncomeTo, tempSelected)
                    ixbeNorIncomeViewModel.updateIncomeToList(updatedList)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun observeViewModels() {
        // Each emission rebuilds the adapter from scratch, then moves the spinner to the first
        // item flagged selected.
        ixbeNorIncomeViewModel.currencyData.observe(viewLifecycleOwner) { incomeUiModel ->
            run {
                currencyAdapterContactFilter.clear()
                currencyAdapterContactFilter.addAll(incomeUiModel.items)
                val selectedItem = incomeUiModel.items.find { it.selected }
                // When no item is flagged, selectedItem is null and the adapter's lookup decides
                // the position passed to setSelection.
                val selectedItemPos = currencyAdapterContactFilter.getPosition(selectedItem)
                binding.spnCurrency.setSelection(selectedItemPos)
            }
        }

        ixbeNorIncomeViewModel.incomeFromData.observe(viewLifecycleOwner) { incomeUiModel ->
            run {
                incomeFromAdapterContactFilter.clear()
                incomeFromAdapterContactFilter.addAll(incomeUiModel.items)
                val selectedItem = incomeUiModel.items.find { it.selected }
                val selectedItemPos = incomeFromAdapterContactFilter.getPosition(selectedItem)
                binding.spnIncomeFrom.setSelection(selectedItemPos)
            }
        }

        ixbeNorIncomeViewModel.incomeToData.observe(viewLifecycleOwner) { incomeUiModel ->
            run {
                incomeToAdapterContactFilter.clear()
                incomeToAdapterContactFilter.addAll(incomeUiModel.items)
                val selectedItem = incomeUiModel.items.find { it.selected }
                val selectedItemPos = incomeToAdapterContactFilter.getPosition(selectedItem)
                binding.spnIncomeTo.setSelection(selectedItemPos)
            }
        }
    }

    inner class ClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                binding.btnApply.id -> {
                    onApplyClick()
                }

                binding.ivTooltip.id -> {
                    showIncomeTooltip(v)
                }

                binding.btnCancel.id -> {
                    // Cancel only posts Idle to the shared view model. What the screen does next
                    // depends on how that state is observed.
                    baseRensaToViewModel.postScreenState(BaseRensaToRedesignViewModel.ScreenState.Idle)
                }

            }
        }

    }

    /**
     * The workingWithData pair is (isChecked, showCheckBox). For example, a value of (true, false)
     * or no value at all takes the else branch, because only the second element decides the path.
     */
    private fun onApplyClick() {
        val showWorkingWith = ixbeNorWorkingWithViewModel
            .workingWithData.value?.second ?: false
        if (showWorkingWith) {
            lifecycleScope.launch {
                // Saves the checkbox state first. Selections are reported only after that call
                // returns a non-null first element.
                val response = ixbeNorWorkingWithViewModel.updateWorkingWith(binding.cbWorkingWith.isChecked)

                if (response.first != null) {
                    // The income entity is passed twice, once as is and once mapped by
                    // ValueMapper.mapSelection, together with both parts of the working-with
                    // response.
                    baseRensaToViewModel.onSelectionsUpdated(ixbeNorIncomeViewModel.getValueEntity(),response.first!!,
                              ValueMapper.mapSelection(ixbeNorIncomeViewModel.getValueEntity()), response.second)

                }
            }

        } else {
            // When there is no working-with checkbox, only the income entity and its mapped
            // selection are reported.
            baseRensaToViewModel.updateSelectionsFromSecondScreen(
                ixbeNorIncomeViewModel.getValueEntity(),
                ValueMapper.mapSelection(ixbeNorIncomeViewModel.getValueEntity())
            )
        }
    }

    private fun setInitialData() {
        // A missing option or income counts as unchecked. Because the listener is already
        // attached, this also writes the same value back.
        binding.cbIncludeNotSpecified.isChecked =
            rensaToOptionUI?.income?.includeNotspecifiedIncome == true

        // Checking a radio button fires the group listener, which rewrites showIncome with the
        // value it already holds and sets the same visibility.
        if (rensaToOptionUI?.flags?.showIncome == true) {
            binding.rbIncomeSpecifyRange.isChecked = true
            binding.groupIncomeRange.visibility = View.VISIBLE
        } else {
            binding.rbIncomeNotSpecified.isChecked = true
            binding.groupIncomeRange.visibility = View.GONE
        }
        // The view model gets the option before the list load starts, so the load can read the
        // passed-in selections.
        ixbeNorIncomeViewModel.setValueEntity(rensaToOptionUI)
        lifecycleScope.launch {
            ixbeNorIncomeViewModel.updateListData("CURRENCYSELECTIONTYPE")
        }
    }

    private fun observeWorkingWith() {
        // Activity scope lets this checkbox state be shared with the host and other screens.
        ixbeNorWorkingWithViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PartnerPreferenceWorkingWithViewModel::class.java)

        ixbeNorWorkingWithViewModel.loadOptions()

        // A null pair is ignored. Otherwise the pair sets the checkbox state and whether it is
        // shown.
        ixbeNorWorkingWithViewModel.workingWithData.observe(
            viewLifecycleOwner
        ) { pair ->
            pair?.let { (isChecked, showCheckBox) ->
                binding.cbWorkingWith.isChecked = isChecked
                binding.cbWorkingWith.visibility = if (showCheckBox) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupToolbar() {
        // The host must be an AppCompatActivity, or this cast throws. Its action bar is hidden so
        // that this fragment's own toolbar takes its place.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.hide()
        val toolbar = binding.toolbar
        // The title is the option's display_value, which is null when no option was passed.
        toolbar.title = rensaToOptionUI?.display_value

        toolbar.navigationIcon =
            ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_back_arrow_toolbar, null)

        // Back navigation is delegated to the activity rather than handled here.
        toolbar.setNavigationOnClickListener { (this.activity as AppCompatActivity).onBackPressed() }
    }

    /**
     * The three adapters use the same view and dropdown layouts. This step must run before
     * observeViewModels, whose observers fill these lateinit adapters.
     */
    private fun setupSpinners() {
        currencyAdapterContactFilter = ContactFilterSpinnerAdapter(
            requireContext(),
            R.layout.spinner_currency_view,
            R.layout.spinner_currency_dropdown
        )
        incomeFromAdapterContactFilter = ContactFilterSpinnerAdapter(
            requireContext(),
            R.layout.spinner_currency_view,
            R.layout.spinner_currency_dropdown
        )
        incomeToAdapterContactFilter = ContactFilterSpinnerAdapter(
            requireContext(),
            R.layout.spinner_currency_view,
            R.layout.spinner_currency_dropdown
        )
        binding.spnCurrency.adapter = currencyAdapterContactFilter
        binding.spnIncomeFrom.adapter = incomeFromAdapterContactFilter
        binding.spnIncomeTo.adapter = incomeToAdapterContactFilter
    }

    private fun showIncomeTooltip(v: View) {
        // Shown only while a context is attached. A touch outside the tooltip dismisses it.
        context?.let { ctx ->
            val toolTip = ToolTip(ctx)
                .setLayoutResourceId(
                    R.layout.layout_tip_image_text,
                    ctx.resources.getString(R.string.pp_tooltip_income_range)
                )
                .setGravity(0)
                .setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorTextPrimary))
                .setLocationByAttachedView(v)
                .setTouchOutsideDismiss(true, v)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
            toolTip.show()
        }
    }
    /**
     * Sets every adapter item's selected flag, true only for items equal to the chosen one by
     * ContactFilterSubValueModel equality, and returns those same objects in adapter order. For
     * example, with items A, B and C and B chosen, the flags become false, true, false. Items
     * equal to each other would all be flagged.
     */
    fun markSelectedSubValue(
        spinner: Spinner,
        contactFilterSubValueModel: ContactFilterSubValueModel
    ): List<ContactFilterSubValueModel> {
        val count = spinner.adapter.count
        val list = java.util.ArrayList<ContactFilterSubValueModel>(count)

        for (i in 0 until count) {
            val item = spinner.adapter.getItem(i) as ContactFilterSubValueModel
            // This changes the adapter's own objects in place, so the spinner's data reflects the
            // new selection even before the view model emits again.
            item.selected = item == contactFilterSubValueModel
            list.add(item)
        }
        return list
    }
}
