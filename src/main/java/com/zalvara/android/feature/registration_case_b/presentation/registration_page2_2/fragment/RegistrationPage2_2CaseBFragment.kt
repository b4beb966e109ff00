/*
 * Shows the second-stage registration form, with mobile number, education, work and income fields,
 * and passes what the user types or picks to a shared view model. The view model sends back two
 * kinds of output through a connector. States redraw every widget through a binder whose callbacks
 * map each widget's data onto one field of the layout. One-off outcomes show snackbars or hand the
 * finished page to the parent fragment or activity. User input flows the other way as events:
 * keystrokes, queries, picks, focus loss and button taps. The order of setup steps in onCreate and
 * onViewCreated matters, because injection, the binder and the listeners must exist before the
 * first event is sent.
 */
package com.zalvara.android.feature.registration_case_b.presentation.registration_page2_2.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.feature.registration_case_b.presentation.registration_2.ICanNavigateToReg3CaseB
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2TextFields
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import app.databinding.RegistrationPage2_2CaseBBinding
import app.di4.InjectorHolder
import autocomplete.AutoCompleteBinder
import app.advsearch.flow.FlowViewCallbacks
import host.RegistrationHostListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.lookup.options.Selection
import app.model.Page2Event
import app.model.Page2Outcome
import app.model.Page2ViewCommand
import app.model.Page2_2CaseBViewModel
import app.ui.tooltip.TooltipHelper
import app.ui.widget.applyWidgetState
import app.viewmodel3.ViewModelFactory
import app.registration.widgets.RegistrationWidgetBinder

class RegistrationPage2_2CaseBFragment :
    FirebasePerformanceBaseFragmentDatabinding<RegistrationPage2_2CaseBBinding>(), FlowViewCallbacks<Page2ViewCommand, Page2Outcome>, PerformanceTracker {

    @Inject lateinit var viewModelProvider: Provider<Page2_2CaseBViewModel>
    /**
     * The provider is only called when the fragment's ViewModelStore has no instance yet. The lazy
     * delegate delays creation until first use, which must come after injectDependencies has set
     * viewModelProvider.
     */
    private val viewModel by lazy { ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(Page2_2CaseBViewModel::class.java) }
    /**
     * Nullable because it is created in setupListeners. A ViewUpdate that arrives before then is
     * dropped by the safe call in renderState.
     */
    private var widgetBinder: RegistrationWidgetBinder? = null

    /**
     * The first access, in observeConnector, also forces the view model to be built.
     */
    private val connector by lazy { FlowVMConnector2<Page2ViewCommand, Page2Outcome, Page2Event>(this, viewModel) }
    private val tracker = FirebasePerformanceTracker("reg_2_2")
    private var hostListener: RegistrationHostListener? = null
    private val fragmentTag = "RegistrationPage2_2Fragment"
    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeConnector() {
        connector.observe(lifecycleScope)
    }

    /**
     * A Clear state shows the loading overlay. A ViewUpdate pushes the new widget data through the
     * binder and hides the overlay again. All other states are ignored.
     */
    override fun renderState(state: Page2ViewCommand) {
        log("render: $state")
        when (state) {
            Page2ViewCommand.Clear -> {
                binding.layoutLoading.visibility = View.VISIBLE
            }

            is Page2ViewCommand.ViewUpdate -> {
                lifecycleScope.launch {
                    widgetBinder?.updateViewData(state.viewData)
                    if (binding.layoutLoading.visibility == View.VISIBLE) binding.layoutLoading.visibility = View.GONE
                }
                // Called once the launch call returns, so it does not wait for the launched block.
                // It is repeated on every ViewUpdate, while startTracking is only called in
                // onCreate.
                stopTracking()
            }

            else -> {}
        }
    }

    override fun onEvent(event: Page2Outcome) {
        log("event: $event")
        when (event) {
            is Page2Outcome.Finalized -> {
                // Focus listeners are removed first so that fields losing focus while the page is
                // left send no more TextViewFocusChanged events.
                clearFocusListeners()
                handleFinalized(event)
            }
            is Page2Outcome.ErrorEvent -> showSnackbar(
                "Error occurred, try again later. ${event.message}"
            )
            Page2Outcome.Dismissed -> {
                // The RETRY action sends Dismiss back to the view model, which decides what a
                // retry means.
                showActionSnackbar(binding.btnSelectId, "Error loading. Check your network.", "RETRY", true) {
                    viewModel.handleAction(Page2Event.Dismiss)
                }
            }
            else -> {}
        }
    }

    /**
     * Null tokens become empty strings before submit. The parent fragment wins over the activity
     * when both implement the navigation interface. If neither does, the outcome is dropped. The
     * button's showSuccess is passed as the callback for the host to call.
     */
    private fun handleFinalized(outcome: Page2Outcome.Finalized) {
        val regToken = outcome.regloggerToken ?: ""
        val memberLogin = outcome.memberlogin ?: ""
        when {
            parentFragment is ICanNavigateToReg3CaseB -> {
                (parentFragment as ICanNavigateToReg3CaseB).submit(
                    isRog = outcome.isROG,
                    nextPage = outcome.nextPage,
                    pageStatus = outcome.status,
                    regloggerToken = regToken,
                    memberLogin = memberLogin,
                    needAnalyticsReporting = outcome.improveFamilyStatus,
                    binding.btnSelectId::showSuccess
                )
            }

            activity is ICanNavigateToReg3CaseB -> {
                (activity as ICanNavigateToReg3CaseB).submit(
                    isRog = outcome.isROG,
                    nextPage = outcome.nextPage,
                    pageStatus = outcome.status,
                    regloggerToken = regToken,
                    memberLogin = memberLogin,
                    needAnalyticsReporting = outcome.improveFamilyStatus,
                    binding.btnSelectId::showSuccess
                )
            }
        }
    }

    override fun startTracking() = tracker.startTracking()
    override fun stopTracking() = tracker.stopTracking()
    override fun addAttributeAndStop(value: String) = tracker.addAttributeAndStop(value)
    override val TAG: String get() = fragmentTag

    override fun getLayoutId(): Int = R.layout.fragment_registration_page2_2_case_b

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // hostListener stays null when the host activity does not implement the listener.
        if (context is RegistrationHostListener) {
            hostListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the measured span includes the base class setup.
        startTracking()
        super.onCreate(savedInstanceState)
        // Must come before any viewModel access, since the lazy factory reads the lateinit
        // provider.
        injectDependencies()
        // Reset is sent before the connector starts observing.
        viewModel.handleAction(Page2Event.Reset)
        observeConnector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before ViewCreated is sent, so the binder and listeners are ready for the first
        // ViewUpdate.
        setupListeners()
        setupRefreshClick()
        setupFocusListeners()
        viewModel.handleAction(Page2Event.ViewCreated)
    }

    override fun onDestroyView() {
        // Listeners are removed while the binding is still usable, ahead of the base class
        // teardown.
        clearFocusListeners()
        super.onDestroyView()
    }

    private fun setupFocusListeners() {
        // Text field: Mobile
        bindTextFocus(binding.etMobileNumber, Reg2x2TextFields.Mobile)

        // Autocomplete: Colleges and Company, Business
        bindAutoCompleteFocus(binding.etCollege, Reg2x2AutoCompleteFields.HighestCollege)
        bindAutoCompleteFocus(binding.etOtherCollege, Reg2x2AutoCompleteFields.AnotherCollege)
        bindAutoCompleteFocus(binding.etCurrentCompany, Reg2x2AutoCompleteFields.CompanyName)
        bindAutoCompleteFocus(binding.etBusiness, Reg2x2AutoCompleteFields.Business)
    }

    /**
     * Only focus loss is reported; gaining focus sends nothing.
     */
    private fun bindTextFocus(view: EditText, field: Reg2x2TextFields) {
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.handleAction(Page2Event.TextViewFocusChanged(field))
            }
        }
    }

    /**
     * Same blur-only rule as bindTextFocus, but it sends the autocomplete focus event.
     */
    private fun bindAutoCompleteFocus(view: AutoCompleteTextView, field: Reg2x2AutoCompleteFields) {
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.handleAction(Page2Event.AutoCompleteFocusChanged(field))
            }
        }
    }

    /**
     * Covers the same five fields that setupFocusListeners binds, so a field added there must also
     * be added here.
     */
    private fun clearFocusListeners() {
        binding.etMobileNumber.onFocusChangeListener = null
        binding.etCollege.onFocusChangeListener = null
        binding.etOtherCollege.onFocusChangeListener = null
        binding.etCurrentCompany.onFocusChangeListener = null
        binding.etBusiness.onFocusChangeListener = null
    }

    private fun setupListeners() {
        binding.ivTooltipMobile.setOnClickListener { view ->
            TooltipHelper.showTooltip(
                text = requireContext().getString(R.string.reg_mobile_number_tooltip),
                anchor = view,
                duration = 3000
            )
        }

        // Each new view gets a fresh binder whose callbacks point at the current binding.
        widgetBinder = null
        widgetBinder = createWidgetBinder()

        binding.ivTooltipIncome.setOnClickListener { view ->
            TooltipHelper.showTooltip(
                text = "Your income will be used for matchmaking. You can hide your income from others using Privacy Settings.",
                anchor = view,
                duration = 3000
            )
        }

        setupToolbar(binding.toolbar)

        // Fires for every change, including the setText in handleMobile, so each programmatic
        // write also sends a TextInput event.
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.handleAction(
                    Page2Event.TextInput(
                        field = Reg2x2TextFields.Mobile,
                        value = s.toString()
                    )
                )
            }
            override fun afterTextChanged(s: Editable?) { }
        })
    }

    private fun setupRefreshClick() {
        // This button's tap sends Refresh. Its caption and loading state are driven separately by
        // handleCreateProfileButton.
        binding.btnSelectId.setOnClickListener {
            viewModel.handleAction(
                Page2Event.Refresh
            )
        }
    }

    /**
     * Assumes the host is an AppCompatActivity. It makes the toolbar the action bar, shows the up
     * arrow and clears the title.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle("")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val appCompatActivity = activity as? AppCompatActivity?
        return when (item.itemId) {
            // The up arrow acts as back. Returning true marks the item as handled.
            android.R.id.home -> {
                appCompatActivity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Routes each widget slot of the binder to the handler for one layout field. Each handler gets
     * that widget's current data on every update.
     */
    private fun createWidgetBinder(): RegistrationWidgetBinder {
        return RegistrationWidgetBinder().apply {
            onSelectionOne = this@RegistrationPage2_2CaseBFragment::handleCountryCode // country_code
            onTextFieldOne = this@RegistrationPage2_2CaseBFragment::handleMobile
            onSelectionTwo = this@RegistrationPage2_2CaseBFragment::handleQualification
            onAutoCompleteOne = this@RegistrationPage2_2CaseBFragment::handleCollege
            onAutoCompleteTwo = this@RegistrationPage2_2CaseBFragment::handleOtherCollege
            onSelectionThree = this@RegistrationPage2_2CaseBFragment::handleWorkingWith
            onSelectionFour = this@RegistrationPage2_2CaseBFragment::handleWorkingAs
            onSelectionFive = this@RegistrationPage2_2CaseBFragment::handleAnnualIncome
            onAutoCompleteThree = this@RegistrationPage2_2CaseBFragment::handleBusiness
            onAutoCompleteFour = this@RegistrationPage2_2CaseBFragment::handleCompany // company name
            onTextFieldTwo = this@RegistrationPage2_2CaseBFragment::handleHeadingChange // heading
            onButtonClick = this@RegistrationPage2_2CaseBFragment::handleCreateProfileButton // button caption
        }
    }

    /**
     * The hint always comes from a string resource, so any label in the data is replaced. The
     * first callback to the searchable picker does nothing. Only a final pick is sent, as a
     * CountryCode selection.
     */
    private fun handleCountryCode(data: SelectionWidgetData<Selection>) {
        binding.ilMobileCountry.applyWidgetState(data)
        binding.ilMobileCountry.hint = getString(R.string.reg_country_code)
        binding.ilMobileCountry.error = data.validationError
        AutoCompleteBinder.setupSearchableSelection(binding.etMobileCountry, data.options, "Countries", data.value, {

        }, {
            viewModel.handleAction(Page2Event.SelectionSelected(Reg2x2SelectionFields.CountryCode, it))
        })
    }

    /**
     * Only the label of this text widget is used, as the page heading.
     */
    private fun handleHeadingChange(data: TextInputWidgetData) {
        binding.tvHeading.text = data.label
    }

    private fun handleMobile(data: TextInputWidgetData) {
        binding.ilMobileNumber.applyWidgetState(data)
        binding.ilMobileNumber.error = data.validationError
        // Writing only when the text differs avoids an echo loop through the TextWatcher. For
        // example, if the field shows "98765" and data.value is "98765", nothing is written and no
        // extra TextInput event is sent.
        if (binding.etMobileNumber.text.toString() != data.value) {
            binding.etMobileNumber.setText(data.value)
        }
        binding.ilMobileNumber.hint = data.label
        // The tooltip icon follows the widget's own visibility flag.
        binding.ivTooltipMobile.visibility = if (data.isVisible) View.VISIBLE else View.GONE

    }

    /**
     * Uses the filtered picker fed by the selection's inner value. WorkingAs does the same, while
     * WorkingWith and AnnualIncome use the plain picker.
     */
    private fun handleQualification(data: SelectionWidgetData<Selection>) {
        bindSelectionByValue(
            data = data,
            layout = binding.ilHighestQualification,
            view = binding.etHighestQualification,
            field = Reg2x2SelectionFields.Qualification
        )
    }
    private fun handleCollege(data: AutoCompleteSelectionWidgetData<String>) {
        bindAutoComplete(data, binding.ilCollege, binding.etCollege, Reg2x2AutoCompleteFields.HighestCollege)
    }
    private fun handleOtherCollege(data: AutoCompleteSelectionWidgetData<String>) {
        bindAutoComplete(data, binding.ilOtherCollege, binding.etOtherCollege, Reg2x2AutoCompleteFields.AnotherCollege)
    }
    private fun handleWorkingWith(data: SelectionWidgetData<Selection>) {
        bindSelection(
            data = data,
            layout = binding.ilWorkWith,
            view = binding.etWorkWith,
            field = Reg2x2SelectionFields.WorkingWith
        )
    }
    private fun handleWorkingAs(data: SelectionWidgetData<Selection>) {
        bindSelectionByValue(
            data = data,
            layout = binding.ilWorkAs,
            view = binding.etWorkAs,
            field = Reg2x2SelectionFields.WorkingAs
        )
    }

    private fun handleAnnualIncome(data: SelectionWidgetData<Selection>) {
        bindSelection(
            data = data,
            layout = binding.ilAnnualIncome,
            view = binding.etAnnualIncome,
            field = Reg2x2SelectionFields.AnnualIncome
        )
    }
    private fun handleBusiness(data: AutoCompleteSelectionWidgetData<String>) {
        bindAutoComplete(data, binding.ilBusiness, binding.etBusiness, Reg2x2AutoCompleteFields.Business)
    }
    private fun handleCompany(data: AutoCompleteSelectionWidgetData<String>) {
        bindAutoComplete(data, binding.ilCurrentCompany, binding.etCurrentCompany, Reg2x2AutoCompleteFields.CompanyName)
    }

    /**
     * Matching ignores case, so "Loading" or "LOADING" shows the spinner. Any other value becomes
     * the caption and the button is reset. Enabled state and visibility are applied in both cases.
     */
    private fun handleCreateProfileButton(data: ButtonWidgetData) {
        when (data.value.lowercase()) {
            "loading" -> {
                binding.btnSelectId.showLoading()
            }
            else -> {
                binding.btnSelectId.binding.defaultTitle = data.value
                binding.btnSelectId.reset()
            }
        }
        binding.btnSelectId.isEnabled = data.isEnabled
        binding.btnSelectId.visibility = if (data.isVisible) View.VISIBLE else View.GONE
    }

    private fun bindAutoComplete(
        data: AutoCompleteSelectionWidgetData<String>,
        layout: TextInputLayout,
        view: AutoCompleteTextView,
        field: Reg2x2AutoCompleteFields
    ) {
        layout.applyWidgetState(data)
        layout.error = data.validationError
        layout.hint = data.label

        // Helper text is switched on only for a non-empty hint. For example, a hint of "" hides
        // the helper line.
        layout.isHelperTextEnabled = data.hint.isNotEmpty()
        layout.helperText = data.hint

        // Typing sends a query for the field, and the view model answers with new suggestions in a
        // later update. A pick sends the selection and hides the keyboard. Clearing sends a
        // selection built from an empty string.
        AutoCompleteBinder.setupAutoComplete(
            view = view,
            options = data.suggestion,
            value = data.value,
            onQueryChange = { query ->
                viewModel.handleAction(Page2Event.AutoCompleteQuery(field, query))
            },
            onSelected = {
                viewModel.handleAction(Page2Event.AutoCompleteSelected(field, it))
                hideSoftKeyboard()
                layout.hideKeyboard()
            },
            onClearAll = {
                viewModel.handleAction(Page2Event.AutoCompleteSelected(field, Selection.createSelection("")))
            }
        )

        // Show suggestions while focused if the current value is not one of them
        val shouldShowSuggestions = data.suggestion.contains(data.value) == false
        // The dropdown also needs focus, at least one suggestion, and no popup already open. For
        // example, with suggestions ["A", "B"], the value "A" shows nothing, while "Ab" opens the
        // list if it is closed.
        if (view.isFocused && data.suggestion.isNotEmpty() && shouldShowSuggestions && !view.isPopupShowing) {
            view.showDropDown()
        }
    }

    private fun hideSoftKeyboard() {
        // Assumes the fragment's context is an Activity. When nothing has focus, a new unattached
        // View is used, and its window token is null.
        val currentFocus = (context as Activity).currentFocus ?: View(context)
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    /**
     * A plain picker that gets the whole Selection as its current value. A pick sends
     * SelectionSelected for the field and hides the keyboard.
     */
    private fun bindSelection(
        data: SelectionWidgetData<Selection>,
        layout: TextInputLayout,
        view: AutoCompleteTextView,
        field: Reg2x2SelectionFields
    ) {
        layout.applyWidgetState(data)
        layout.error = data.validationError
        layout.hint = data.label

        AutoCompleteBinder.setupSelection(view, data.options, data.value, {
            viewModel.handleAction(Page2Event.SelectionSelected(field, it))
            layout.hideKeyboard()
        })
    }

    private fun bindSelectionByValue(
        data: SelectionWidgetData<Selection>,
        layout: TextInputLayout,
        view: AutoCompleteTextView,
        field: Reg2x2SelectionFields
    ) {
        layout.applyWidgetState(data)
        layout.error = data.validationError
        layout.hint = data.label

        // Passes the selection's inner value instead of the Selection itself. The first callback
        // to the filtered picker does nothing.
        AutoCompleteBinder.setupSelectionWithFilter(view, data.options, data.value.value, {
        }, {
            viewModel.handleAction(Page2Event.SelectionSelected(field, it))
            layout.hideKeyboard()
        })
    }
}
