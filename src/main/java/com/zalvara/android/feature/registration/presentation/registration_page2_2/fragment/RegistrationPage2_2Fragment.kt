/*
 * Drives the second registration form page: onCreate injects a view model provider, sends Submit
 * and starts the connector, and onViewCreated wires listeners and sends Retry. Output states reach
 * renderState, which shows a loading layout or hands view data to a BaseSelectionViewModel. Its
 * registered handlers route each field's data to one TextInputLayout and AutoCompleteTextView
 * pair. Picks, queries, focus loss and the continue button all go back to the same view model as
 * Page2Event actions. Navigation output either returns the host to its landing page or shows a
 * retry snackbar, and performance tracking wraps the load.
 */
package com.zalvara.android.feature.registration.presentation.registration_page2_2.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import app.advsearch.flow.FlowViewCallbacks
import databinding.RegistrationPage2_2Binding
import app.di4.InjectorHolder
import app.lookup.options.Selection as Selection2
import app.page2.viewmodel.Page2_2ViewModel
import app.page2.viewmodel.Page2Event
import app.page2.viewmodel.Page2Navigation
import app.page2.viewmodel.Page2Output
import selection.BaseSelectionViewModel
import autocomplete.AutoCompleteBinder
import app.ui.widget.applyWidgetState
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity.Companion.showTooltip
import app.viewmodel3.ViewModelFactory
import host.RegistrationHostListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Acts as the FlowViewCallbacks the connector is built from, so renderState and onEvent are where
 * view model output arrives; the PerformanceTracker members forward to one tracker field.
 */
class RegistrationPage2_2Fragment : FirebasePerformanceBaseFragmentDatabinding<RegistrationPage2_2Binding>(),
    FlowViewCallbacks<Page2Output, Page2Navigation>, PerformanceTracker {

    @Inject
    lateinit var viewModelProvider: Provider<Page2_2ViewModel>

    /**
     * The factory lambda defers viewModelProvider.get() until ViewModelProvider must create an
     * instance, so this must not be read before injectDependencies sets the lateinit provider, or
     * the access throws.
     */
    private val viewModel: Page2_2ViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory({ viewModelProvider.get() })).get(Page2_2ViewModel::class.java)
    }

    private val connector: FlowVMConnector2<Page2Output, Page2Navigation, Page2Event> by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Nullable so an Update rendered while no instance exists is skipped by the safe call;
     * setupIncomeTooltip replaces it on every onViewCreated.
     */
    private var selectionViewModel: BaseSelectionViewModel? = null

    private var listener: RegistrationHostListener? = null
    /**
     * Only a host implementing RegistrationHostListener is kept; with any other host the listener
     * stays null and NavigateBack does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegistrationHostListener) {
            listener = context
        }
    }

    /**
     * Used for the annual income and working-with fields: applies state, error and label, then
     * binds the options and current value, and on a pick reports Selected tagged with the field
     * and hides the keyboard.
     */
    private fun bindSelectionWidget(
        item: SelectionWidgetData<Selection2>,
        input: TextInputLayout,
        widget: AutoCompleteTextView,
        which: Reg2x2SelectionFields,
    ) {
        applyWidgetState(input, item)
        input.error = item.validationError
        input.hint = item.label
        AutoCompleteBinder.bind(
            widget, item.options, item.value,
            { selection ->
                viewModel.handleAction(Page2Event.Selected(which, selection))
                hideKeyboard(input)
            },
        )
    }

    override val TAG: String = "RegistrationPage2_2Fragment"

    private fun setupIncomeTooltip() {
        selectionViewModel = null
        // A new instance is built for each created view, so its nine field handlers write into the
        // current binding.
        selectionViewModel = createSelectionViewModel()
        binding.earningInfo.setOnClickListener {
            showTooltip(
                "Your income will be used for matchmaking. You can hide your income from others using Privacy Settings.",
                it,
                1
            )
        }
    }

    private fun setAutoCompleteFocusListener(
        widget: AutoCompleteTextView,
        which: Reg2x2AutoCompleteFields
    ) {
        // Only losing focus is reported; gaining focus sends nothing, so leaving the college field
        // sends AutoCompleteFocusChanged(HighestCollege) once.
        widget.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.handleAction(Page2Event.AutoCompleteFocusChanged(which))
                }
            }
    }

    private fun setupAutoCompleteFocusListeners() {
        setAutoCompleteFocusListener(
            binding.etCollege,
            Reg2x2AutoCompleteFields.HighestCollege
        )
        setAutoCompleteFocusListener(
            binding.etOtherCollege,
            Reg2x2AutoCompleteFields.AnotherCollege
        )
        setAutoCompleteFocusListener(
            binding.etCurrentCompany,
            Reg2x2AutoCompleteFields.CompanyName
        )
        setAutoCompleteFocusListener(
            binding.etBusiness,
            Reg2x2AutoCompleteFields.Business
        )
    }

    /**
     * Used for the two college fields, company and business: besides state, error and label it
     * shows helper text only when the item's hint is non-empty.
     */
    private fun bindAutoCompleteWidget(
        item: AutoCompleteSelectionWidgetData<String>,
        input: TextInputLayout,
        widget: AutoCompleteTextView,
        which: Reg2x2AutoCompleteFields,
    ) {
        applyWidgetState(input, item)
        input.error = item.validationError
        input.hint = item.label
        input.isHelperTextEnabled = item.hint.isNotEmpty()
        input.helperText = item.hint
        // Three callbacks: typed queries go out as AutoCompleteQuery, a chosen suggestion as
        // AutoComplete followed by hiding the keyboard, and the third reports AutoComplete with a
        // selection built by fromValue from an empty string.
        AutoCompleteBinder.setupAutoComplete(
            widget, item.suggestion, item.value,
            { query -> viewModel.handleAction(Page2Event.AutoCompleteQuery(which, query)) },
            { selection ->
                viewModel.handleAction(
                    Page2Event.AutoComplete(
                        which,
                        selection
                    )
                )
                hideSoftKeyboard()
                hideKeyboard(input)
            },
            {
                viewModel.handleAction(
                    Page2Event.AutoComplete(
                        which,
                        Selection2.fromValue("")
                    )
                )
            },
        )
        // Reopen the suggestions while the current value matches none of them
        val selected = item.suggestion.contains(item.value)
        // Example: suggestions A and B with value C gives selected false, so a focused field
        // reopens its dropdown unless it is already open; with value A nothing is shown.
        if (widget.isFocused && item.suggestion.isNotEmpty() && !selected) {
            if (!widget.isPopupShowing) {
                widget.showDropDown()
            }
        }
    }

    private fun setupContinueButton() {
        binding.btnContinue.setOnClickListener {
            // The continue button sends only the Dismiss event; what follows depends on the view
            // model's output.
            viewModel.handleAction(Page2Event.Dismiss)
        }
    }

    private fun hideSoftKeyboard() {
        // Falls back to a new View when the activity has no focused view, so the call below always
        // has a view to take a window token from.
        val keyboardView = (context as Activity).currentFocus ?: View(context)
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            keyboardView.windowToken,
            InputMethodManager.RESULT_UNCHANGED_SHOWN
        )
    }

    private fun createSelectionViewModel(): BaseSelectionViewModel {
        // Each setter registers one handler per field or heading, and the handlers only pick
        // binding views and delegate to the three bind helpers.
        return BaseSelectionViewModel().apply {
            setOnQualification(::handleQualification)
            setOnCollege(::handleCollege)
            setOnOtherCollege(::handleOtherCollege)
            setOnWorkingWith(::handleWorkingWith)
            setOnWorkingAs(::handleWorkingAs)
            setOnAnnualIncome(::handleAnnualIncome)
            setOnBusiness(::handleBusiness)
            setOnCompany(::handleCompany)
            setOnHeadingChange(::handleHeadingChange)
        }
    }

    private fun handleAnnualIncome(item: SelectionWidgetData<Selection2>) {
        val input = binding.ilAnnualIncome
        val widget = binding.etAnnualIncome
        bindSelectionWidget(item, input, widget, Reg2x2SelectionFields.AnnualIncome)
    }

    private fun handleBusiness(item: AutoCompleteSelectionWidgetData<String>) {
        val input = binding.ilBusiness
        val widget = binding.etBusiness
        bindAutoCompleteWidget(item, input, widget, Reg2x2AutoCompleteFields.Business)
    }

    private fun handleCollege(item: AutoCompleteSelectionWidgetData<String>) {
        val input = binding.ilCollege
        val widget = binding.etCollege
        bindAutoCompleteWidget(item, input, widget, Reg2x2AutoCompleteFields.HighestCollege)
    }

    private fun handleCompany(item: AutoCompleteSelectionWidgetData<String>) {
        val input = binding.ilCurrentCompany
        val widget = binding.etCurrentCompany
        bindAutoCompleteWidget(item, input, widget, Reg2x2AutoCompleteFields.CompanyName)
    }

    private fun handleHeadingChange(item: TextInputWidgetData) {
        binding.bottomHeader.text = item.label
    }

    private fun handleOtherCollege(item: AutoCompleteSelectionWidgetData<String>) {
        val input = binding.ilOtherCollege
        val widget = binding.etOtherCollege
        bindAutoCompleteWidget(item, input, widget, Reg2x2AutoCompleteFields.AnotherCollege)
    }

    /**
     * Qualification and working-as go through bindChoiceWidget, which passes the inner value and
     * an empty first callback, unlike the bind call in bindSelectionWidget.
     */
    private fun handleQualification(item: SelectionWidgetData<Selection2>) {
        val input = binding.ilHighestQualification
        val widget = binding.etHighestQualification
        bindChoiceWidget(item, input, widget, Reg2x2SelectionFields.Qualification)
    }

    private fun handleWorkingAs(item: SelectionWidgetData<Selection2>) {
        val input = binding.ilWorkAs
        val widget = binding.etWorkAs
        bindChoiceWidget(item, input, widget, Reg2x2SelectionFields.WorkingAs)
    }

    private fun handleWorkingWith(item: SelectionWidgetData<Selection2>) {
        val input = binding.ilWorkWith
        val widget = binding.etWorkWith
        bindSelectionWidget(item, input, widget, Reg2x2SelectionFields.WorkingWith)
    }

    /**
     * Same label, error and state handling as bindSelectionWidget, but wired through
     * setupSelection; a pick also reports Selected and hides the keyboard.
     */
    private fun bindChoiceWidget(
        item: SelectionWidgetData<Selection2>,
        input: TextInputLayout,
        widget: AutoCompleteTextView,
        which: Reg2x2SelectionFields,
    ) {
        applyWidgetState(input, item)
        input.error = item.validationError
        input.hint = item.label
        AutoCompleteBinder.setupSelection(widget, item.options, item.value.value,
            {},
            { selection ->
                viewModel.handleAction(Page2Event.Selected(which, selection))
                hideKeyboard(input)
            }
        )

    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun observeConnector() {
        connector.observe(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracking starts before super.onCreate so the measured span covers creation, and it ends
        // when the first Update is rendered.
        startTracking()
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because handleAction first touches the lazy
        // viewModel, which calls the injected provider.
        injectDependencies()
        viewModel.handleAction(Page2Event.Submit)
        // Observation starts after Submit has already been sent to the view model.
        observeConnector()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration_page2_2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection view model must exist before any Update is rendered, or renderState skips
        // binding through its safe call.
        setupIncomeTooltip()
        setupContinueButton()
        setupAutoCompleteFocusListeners()
        // Sent on every view creation, including when the fragment's view is rebuilt while the
        // fragment itself is kept.
        viewModel.handleAction(Page2Event.Retry)
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView() so focus loss during view teardown sends no
        // AutoCompleteFocusChanged events.
        clearAutoCompleteFocusListeners()
        super.onDestroyView()
    }

    private fun clearAutoCompleteFocusListeners() {
        binding.etCollege.onFocusChangeListener = null
        binding.etOtherCollege.onFocusChangeListener = null
        binding.etCurrentCompany.onFocusChangeListener = null
        binding.etBusiness.onFocusChangeListener = null
    }

    override fun renderState(state: Page2Output) {
        log("render: $state")
        when (state) {
            Page2Output.Idle -> {
                // Idle only shows the loading layout; it is hidden again in the Update branch once
                // data is bound.
                binding.layoutLoading.isVisible = true
            }
            is Page2Output.Update -> {
                // Binding runs in lifecycleScope, so if bind suspends, stopTracking below runs
                // before the loading layout is hidden.
                lifecycleScope.launch {
                    selectionViewModel?.bind(state.viewData)
                    if (binding.layoutLoading.isVisible) {
                        binding.layoutLoading.isVisible = false
                    }
                }
                // Called on every Update render, not only the first; repeated calls go to the same
                // tracker.
                stopTracking()
            }
        }
    }
    override fun onEvent(event: Page2Navigation) {
        log("event: $event")
        when(event){
            // Back navigation reports Page2 as the landing so the host knows which page it left.
            Page2Navigation.NavigateBack -> listener?.navigateToLanding(Reg2Landing.Page2)
            // NavigateNext shows a network error snackbar anchored to the continue button, and its
            // RETRY action sends Cancel to the view model.
            Page2Navigation.NavigateNext -> showActionSnackbar(binding.btnContinue, "Error loading. Check your network.", "RETRY", true, View.OnClickListener {
                viewModel.handleAction(Page2Event.Cancel)
            })
        }
    }

    /**
     * All three PerformanceTracker overrides forward to this one tracker, named reg_2_2.
     */
    private val firebasePerformanceTracker = FirebasePerformanceTracker("reg_2_2")
    override fun startTracking() {
        firebasePerformanceTracker.startTracking()
    }

    override fun stopTracking() {
        firebasePerformanceTracker.stopTracking()
    }

    override fun addAttributeAndStop(value: String) {
        firebasePerformanceTracker.addAttributeAndStop(value)
    }
}
