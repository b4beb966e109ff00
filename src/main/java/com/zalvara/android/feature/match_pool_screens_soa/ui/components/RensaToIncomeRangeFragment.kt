/*
 * Lets the user set an income filter: a radio choice between any income and a specified range, a
 * switch for including profiles with no stated income, and three spinners for currency, lower
 * bound and upper bound. The filter object from the arguments is given to the local income view
 * model, which loads the currency list. Its LiveData observers refill the spinner adapters and
 * select the marked items. Each spinner pick rebuilds that list with a new selected flag and sends
 * it back to the view model. Apply passes the view model's current value to an activity-scoped
 * view model shared with the surrounding flow.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import rensato.ContactFilterSpinnerAdapter
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.databinding.FragmentRensaToIncomeRangeBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.rensato.selections.BaseRensaToViewModel
import app.rensato.selections.ContactFilterViewModel
import app.rensato.selections.ContactFiltersViewModel
import app.rensato.selections.IxbeNorIncomeViewModel as SelectionViewModel
import app.draveto.IxbeNorIncomeViewModel
import kotlinx.coroutines.launch

class RensaToIncomeRangeFragment : BaseFragment<FragmentRensaToIncomeRangeBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var premiumisationOfContactFilterExp: ExperimentBucket
    /**
     * One listener instance handles every button click in this screen and routes each click by
     * view id.
     */
    private val clickListener: ClickListener by lazy {
        ClickListener()
    }

    /**
     * Nullable when the argument is missing, so every reader uses safe calls. The radio and switch
     * listeners write into this same object, which is also given to the view model in
     * setInitialData.
     */
    private val selectionValue by lazy { arguments?.getParcelable<RensaToOptionUI>("MATCHPOOLSELECTIONSVALUE") }
    /**
     * Falls back to "SELECTIONTYPE" when absent; the value picks the delegate in setupViewModels.
     */
    private val optionType: String by lazy { arguments?.getString("OPTIONTYPE") ?: "SELECTIONTYPE" }
    private val screenName: String by lazy { arguments?.getString("SCREENNAME") ?: "CONTACTFILTER" }

    /**
     * Shown as the toolbar title, and only in experiment bucket B.
     */
    private val displayName: String by lazy { arguments?.getString("display_name") ?: "" }
    /**
     * Fragment-scoped; it holds the currency and income lists and the value entity being edited.
     */
    private lateinit var ixbeNorIncomeViewModel: IxbeNorIncomeViewModel
    private lateinit var contactFilterViewModel: ContactFilterViewModel
    /**
     * Activity-scoped, so the apply and reset results reach whatever else observes it in the same
     * activity.
     */
    private lateinit var baseRensaToViewModel: BaseRensaToViewModel
    /**
     * Each spinner has its own adapter, so refilling one list never touches the others.
     */
    private lateinit var currencyAdapterContactFilter: ContactFilterSpinnerAdapter
    private lateinit var incomeFromAdapterContactFilter: ContactFilterSpinnerAdapter
    private lateinit var incomeToAdapterContactFilter: ContactFilterSpinnerAdapter
    /**
     * Order matters. Injection and view models must exist before the adapters are created, and the
     * adapters must exist before the observers touch them. Listeners are attached before the
     * initial data is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModels()
        setupActionBar()
        setupAdapters()
        observeViewModels()
        initListeners()
        setInitialData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_pool_income_range
    }


    private fun setupViewModels() {
        // Must run before any ViewModelProvider call, because viewModelFactory is a lateinit field
        // filled by this injection.
        InjectorHolder.component().inject(this)

        ixbeNorIncomeViewModel =
            ViewModelProvider(this, viewModelFactory).get(IxbeNorIncomeViewModel::class.java)
        baseRensaToViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get<ContactFiltersViewModel>(
            ContactFiltersViewModel::class.java)

        // The class is created through its import alias, and selectDelegate is given the
        // optionType argument when the view model is fetched.
        contactFilterViewModel =
            ViewModelProvider(this, viewModelFactory).get(SelectionViewModel::class.java)
                .also {
                    it.selectDelegate(optionType)
                }
    }

    private fun initListeners() {
        binding.txtApplyStyle.setOnClickListener(clickListener)
        binding.textResetFilter.setOnClickListener(clickListener)
        binding.buttonInfoIncome.setOnClickListener(clickListener)

        binding.radioGroupIncomeRange.setOnCheckedChangeListener { radioGroup, checkedId ->
            onIncomeRangeChanged(radioGroup, checkedId)
        }

        binding.switchAnySpecifyIncome.setOnCheckedChangeListener { compoundButton, checked ->
            onIncludeNotSpecifiedChanged(compoundButton, checked)
        }

        // The same pattern repeats for all three spinners. The picked item is marked selected
        // across the whole adapter list, and the rebuilt list goes to the matching view model
        // update inside a lifecycle-bound coroutine.
        binding.spnCurrency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, selectPosition: Int, p3: Long) {

                lifecycleScope.launch {
                    ixbeNorIncomeViewModel.updateSubValuesList(updateSelectedSubValues(binding.spnCurrency,
                        p0?.getItemAtPosition(selectPosition) as ContactFilterSubValueModel))
                }

            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }

        }

        binding.spnIncomeFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, selectPosition: Int, p3: Long) {

                lifecycleScope.launch {
                    ixbeNorIncomeViewModel.updateIncomeFromList(updateSelectedSubValues(binding.spnIncomeFrom,
                        p0?.getItemAtPosition(selectPosition) as ContactFilterSubValueModel))
                }

            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }

        }

        binding.spnIncomeTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, selectPosition: Int, p3: Long) {

                lifecycleScope.launch {
                    ixbeNorIncomeViewModel.updateIncomeToList(updateSelectedSubValues(binding.spnIncomeTo,
                        p0?.getItemAtPosition(selectPosition) as ContactFilterSubValueModel))
                }
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }

        }

    }

    /**
     * showIncome is true only when the checked id is rbIncomeSpecifyRange. If selectionValue is
     * null, the range views are hidden.
     */
    private fun onIncomeRangeChanged(radioGroup: RadioGroup, @IdRes checkedId: Int) {
        selectionValue?.flags?.showIncome = checkedId == R.id.rbIncomeSpecifyRange
        binding.radioIncomeGroup.isVisible = selectionValue?.flags?.showIncome ?: false
    }

    /**
     * The flag is written straight into the argument object. Nothing is stored if selectionValue
     * is null.
     */
    private fun onIncludeNotSpecifiedChanged(compoundButton: CompoundButton, checked: Boolean) {
        selectionValue?.income?.includeNotspecifiedIncome = checked
    }


    /**
     * Each observer replaces the adapter contents and then selects the item flagged as selected.
     * For example, with items [INR unselected, USD selected], index 1 is selected.
     */
    private fun observeViewModels() {
        ixbeNorIncomeViewModel.currencyData.observe(viewLifecycleOwner) {
            currencyAdapterContactFilter.clear()
            currencyAdapterContactFilter.addAll(it.items)
            val selectedIndex = currencyAdapterContactFilter.getPosition(it.items.find { items -> items.selected })
            binding.spnCurrency.setSelection(selectedIndex)
            // Only the currency observer copies the selected item's display_value to textply, so
            // in that example textply shows USD's display value.
            binding.textply.text = it.items[selectedIndex].display_value

        }


        ixbeNorIncomeViewModel.incomeFromData.observe(viewLifecycleOwner) {
            incomeFromAdapterContactFilter.clear()
            incomeFromAdapterContactFilter.addAll(it.items)
            val selectedIndex = incomeFromAdapterContactFilter.getPosition(it.items.find { items -> items.selected })
            binding.spnIncomeFrom.setSelection(selectedIndex)
        }

        ixbeNorIncomeViewModel.incomeToData.observe(viewLifecycleOwner) {
            incomeToAdapterContactFilter.clear()
            incomeToAdapterContactFilter.addAll(it.items)
            val selectedIndex = incomeToAdapterContactFilter.getPosition(it.items.find { items -> items.selected })
            binding.spnIncomeTo.setSelection(selectedIndex)
        }
    }

    private fun notifyOptionSelected() {
        // Whatever ixbeNorIncomeViewModel holds at apply time is handed to the shared
        // activity-scoped view model.
        baseRensaToViewModel.onOptionSelected(ixbeNorIncomeViewModel.getValueEntity())
    }

    /**
     * The switch and radio state are restored from the argument object before the view model
     * receives it.
     */
    private fun setInitialData() {
        binding.switchAnySpecifyIncome.isChecked = selectionValue?.income?.includeNotspecifiedIncome ?: false
        if (selectionValue?.flags?.showIncome == true) {
            binding.radioIncomeRange.isChecked = true
            binding.radioIncomeGroup.isVisible = true
        } else {
            binding.radioIncomeAny.setChecked(true)
            binding.radioIncomeGroup.isVisible = false
        }
        // The entity must be set before updateListData so the loaded lists can reflect the
        // existing selection.
        ixbeNorIncomeViewModel.setValueEntity(selectionValue)
        lifecycleScope.launch {
            ixbeNorIncomeViewModel.updateListData("CURRENCYSELECTIONTYPE")
        }
        // The progress bar is hidden as soon as the load is launched, not when it finishes.
        binding.progressBar.isVisible = false
    }

    private fun setupActionBar() {
        // Bucket B replaces the activity's action bar with the screen's own toolbar
        if (premiumisationOfContactFilterExp == ExperimentBucket.B) {
            (activity as AppCompatActivity).supportActionBar?.hide()
            // Only in bucket B is btnBack given the click listener, so the back branch in
            // ClickListener can fire only in that bucket.
            binding.toolbar.isVisible = true
            binding.tvTitle.text = displayName
            binding.btnBack.setOnClickListener(clickListener)
        }
    }

    /**
     * All three adapters use the same item and dropdown layouts.
     */
    private fun setupAdapters() {
        currencyAdapterContactFilter = ContactFilterSpinnerAdapter(requireContext(), R.layout.spinner_currency_view,
            R.layout.spinner_currency_dropdown)

        incomeFromAdapterContactFilter = ContactFilterSpinnerAdapter(requireContext(), R.layout.spinner_currency_view,
            R.layout.spinner_currency_dropdown)

        incomeToAdapterContactFilter = ContactFilterSpinnerAdapter(requireContext(), R.layout.spinner_currency_view,
            R.layout.spinner_currency_dropdown)

        binding.spnCurrency.setAdapter(currencyAdapterContactFilter)
        binding.spnIncomeFrom.setAdapter(incomeFromAdapterContactFilter)
        binding.spnIncomeTo.setAdapter(incomeToAdapterContactFilter)

    }

    /**
     * The tooltip is anchored to the tapped info button and closes on an outside touch. Nothing is
     * shown when the fragment has no context.
     */
    private fun showIncomeTooltip(view: View) {
        context?.let {
            ToolTip(it).setLayoutResourceId(R.layout.layout_tip_image_text,
                it.resources.getString(R.string.pp_tooltip_income_range))
                .setGravity(0)
                .setBackgroundColor(ContextCompat.getColor(it, R.color.colorTextPrimary))
                .setLocationByAttachedView(view)
                .setTouchOutsideDismiss(true, view)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
                .setStatusBarColorTransparent()
                .show()
        }
    }

    inner class ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                binding.txtApplyStyle.id -> {
                    // The progress bar stays visible after apply, because nothing in this class
                    // hides it again.
                    binding.progressBar.isVisible = true
                    notifyOptionSelected()
                }

                binding.textResetFilter.id -> {
                    // Reset changes no local state; it only emits the Empty screen state on the
                    // shared view model.
                    baseRensaToViewModel.emitScreenState(BaseRensaToViewModel.ScreenState.Empty)
                }

                binding.buttonInfoIncome.id -> {
                    showIncomeTooltip(view)
                }

                binding.btnBack.id -> {
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Walks every adapter item in order and sets selected to true only for the item equal to the
     * chosen one. The items are changed in place and also returned as a new list. For example,
     * adapter [A, B, C] with B chosen gives A false, B true, C false.
     */
    fun updateSelectedSubValues(spinner: Spinner, contactFilterSubValueModel: ContactFilterSubValueModel):
            List<ContactFilterSubValueModel> {
        val list = ArrayList<ContactFilterSubValueModel>(spinner.adapter.count)
        // With an empty adapter the range 0..-1 is empty, so an empty list is returned.
        for (i in 0..spinner.adapter.count - 1) {
            (spinner.adapter.getItem(i) as ContactFilterSubValueModel).also {
                // This uses equals, so any other item equal to the chosen one is also marked
                // selected.
                it.selected = (it == contactFilterSubValueModel)
                list.add(it)

            }
        }
        return list
    }

}
