/*
 * Runs one registration form step with a mobile number and country code, three option pickers, two
 * autocomplete fields and a create-profile button. View input is turned into RegistrationEvent
 * actions on the view model. FlowVMConnector2 feeds states back to renderState and one-off
 * outcomes to onEvent. renderState hands the widget data to a RegistrationWidgetBinder, whose
 * listeners route each widget's data to a matching handle method that updates its views. A
 * finalized outcome is passed to a RegistrationSubmitter found on the parent fragment or the
 * activity. Dependencies must be injected in onCreate before the lazy viewModel is first read,
 * because its factory pulls from the injected provider.
 */
package com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_4.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment.MobileCountryCodeOptionsLayerFragment
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4SelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4TextFields
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import app.advsearch.flow.FlowViewCallbacks
import autocomplete.AutoCompleteBinder
import databinding.RegistrationRedesignPage24Binding
import app.di4.InjectorHolder
import app.lookup.options.Selection as Selection2
import app.registration.label.RegistrationSubmitter
import navigation.RegistrationNavigationListener
import app.registration.professionaldetails.Page24RedesignViewModel
import app.registration.professionaldetails.ProfessionalDetailsState
import app.registration.professionaldetails.RegistrationEvent
import app.registration.professionaldetails.RegistrationOutcome
import app.ui.tooltip.TooltipHelper
import app.ui.widget.applyWidgetState
import app.viewmodel3.ViewModelFactory
import app.widgets.RegistrationWidgetBinder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Implements renderState and onEvent for the connector, and forwards the PerformanceTracker calls
 * to the tracker field.
 */
class RegistrationRedesignPage2_4Fragment :
    FirebasePerformanceBaseFragmentDatabinding<RegistrationRedesignPage24Binding>(),
    FlowViewCallbacks<ProfessionalDetailsState, RegistrationOutcome>,
    PerformanceTracker {

    /**
     * Injected by injectDependencies; reading it before then throws, because it is lateinit.
     */
    @Inject
    lateinit var viewModelProvider: Provider<Page24RedesignViewModel>

    /**
     * Scoped to this fragment's ViewModelStore. ViewModelProvider calls the factory only when the
     * store has no instance yet, so a recreated fragment with the same store reuses the existing
     * view model instead of getting a new one from the provider.
     */
    private val viewModel: Page24RedesignViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelProvider.get() }
        )[Page24RedesignViewModel::class.java]
    }

    /**
     * Created on first use in observeViewModel, which is after injection, so the viewModel it
     * wraps can be built.
     */
    private val connector: FlowVMConnector2<ProfessionalDetailsState, RegistrationOutcome, RegistrationEvent> by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Rebuilt on every onViewCreated through setupViews. Renders that arrive while it is still
     * null are skipped by the safe call in renderState.
     */
    private var widgetBinder: RegistrationWidgetBinder? = null

    private var navigationListener: RegistrationNavigationListener? = null
    /**
     * One trace per fragment instance: started in onCreate and stopped when an Update state is
     * rendered.
     */
    private val tracker = FirebasePerformanceTracker("reg_redesign_2_4")

    override fun getLayoutId(): Int = R.layout.fragment_registration_redesign_page2_4

    override val TAG = "RegistrationRedesignPage2_4Fragment"


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegistrationNavigationListener) {
            navigationListener = context
        }
    }

    /**
     * Tracking starts before super.onCreate so the trace also covers the base class setup.
     * DismissEvent is sent before the connector starts collecting, so observation begins only
     * after that action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()
        super.onCreate(savedInstanceState)
        injectDependencies()
        viewModel.onAction(RegistrationEvent.DismissEvent)
        observeViewModel()
    }

    /**
     * Listeners are cleared while the binding is still valid, so focus lost during teardown does
     * not send focus events to the view model.
     */
    override fun onDestroyView() {
        detachFocusListeners()
        super.onDestroyView()
    }

    /**
     * The up arrow enabled in setupToolbar arrives as android.R.id.home and acts as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = activity as? AppCompatActivity
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * setupViews runs first because it creates the widget binder and the toolbar before the other
     * listeners are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        setupEditorListeners()
        setupFocusAndEditors()
        // The view model refreshes the heading labels (SkipEvent); the form is submitted only by the button.
        viewModel.onAction(RegistrationEvent.SkipEvent)
        activity?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    override fun startTracking() {
        tracker.startTracking()
    }

    override fun stopTracking() {
        tracker.stopTracking()
    }

    override fun addAttributeAndStop(value: String) {
        tracker.addAttributeAndStop(value)
    }

    /**
     * Handles one-off outcomes, as opposed to renderState, which handles persistent state.
     */
    override fun onEvent(event: RegistrationOutcome) {
        log("event: $event")
        when (event) {
            is RegistrationOutcome.FinalizedOutcome -> {
                // Focus listeners are removed before the hand-off, so leaving the fields while
                // moving on does not fire validation actions.
                detachFocusListeners()
                handleFinalizedOutcome(event)
            }

            is RegistrationOutcome.ErrorOutcome -> {
                this.showSnackbar("Error occurred, try again later. ${event.message}")
            }

            RegistrationOutcome.EmptyOutcome -> {
                // The snackbar is anchored to the create-profile button. Its action button sends
                // BackEvent to the view model.
                showActionSnackbar(
                    binding.btnCreateProfile,
                    "Error loading. Check your network.",
                    "RETRY",
                    true
                ) {
                    viewModel.onAction(RegistrationEvent.BackEvent)
                }
            }
        }
    }

    /**
     * Initial shows the loading overlay, and Update renders the widgets.
     */
    override fun renderState(state: ProfessionalDetailsState) {
        log("render: $state")
        when (state) {
            ProfessionalDetailsState.Initial -> {
                binding.layoutLoading.visibility = View.VISIBLE
            }

            is ProfessionalDetailsState.Update -> {
                // Rendering runs in a coroutine on the fragment's lifecycleScope. The overlay is
                // hidden only after render returns.
                lifecycleScope.launch {
                    widgetBinder?.render(state.viewData)
                    if (binding.layoutLoading.visibility == View.VISIBLE) {
                        binding.layoutLoading.visibility = View.GONE
                    }
                }
                // Runs on every Update, right after the coroutine is launched, not after rendering
                // has finished.
                stopTracking()
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectPage24Fragment(this)
    }

    private fun observeViewModel() {
        connector.observe(lifecycleScope)
    }

    /**
     * These are the same three fields that setupFocusListeners attaches listeners to.
     */
    private fun detachFocusListeners() {
        binding.etMobileNumber.onFocusChangeListener = null
        binding.etCurrentCompany.onFocusChangeListener = null
        binding.etBusiness.onFocusChangeListener = null
    }

    private fun setupToolbarAndCountry() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        registerCountryCodeResultListener()
        // Scrolls the form back to the top of the container when the view is set up.
        binding.scrollContainer.smoothScrollTo(0, binding.scrollContainer.top)
    }

    /**
     * Requires the host to be an AppCompatActivity; the !! casts throw otherwise. The title is set
     * to empty so the toolbar shows only the up arrow.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        val activity = (activity as AppCompatActivity?)!!
        activity.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity?)!!.supportActionBar?.title = ""
    }

    /**
     * Maps each widget slot in the binder to a handler. The plain text input drives the mobile
     * field, while the primary text input drives only the heading.
     */
    private fun createWidgetBinder(): RegistrationWidgetBinder {
        return RegistrationWidgetBinder().apply {
            setFirstSelectionListener(::handleCountryCode)
            setTextInputListener(::handleMobile)
            setSecondSelectionListener(::handleWorkingWith)
            setThirdSelectionListener(::handleWorkingAs)
            setFourthSelectionListener(::handleAnnualIncome)
            setFirstAutoCompleteListener(::handleBusiness)
            setSecondAutoCompleteListener(::handleCompany)
            setPrimaryTextInputListener(::handleHeadingChange)
            setButtonListener(::handleCreateProfileButton)
        }
    }

    /**
     * Any previous binder is dropped, so only the binder for the current view receives renders.
     */
    private fun setupViews() {
        widgetBinder = null
        widgetBinder = createWidgetBinder()

        binding.ivIncomeInfo.setOnClickListener {
            TooltipHelper.showTooltip(
                text = "Your income will be used for matchmaking. You can hide your income from others using Privacy Settings.",
                anchor = it,
                duration = 1
            )
        }

        // Every keystroke sends the mobile text to the view model. Calls to setText from
        // handleMobile also trigger this watcher, which is why handleMobile compares the text
        // first.
        binding.etMobileNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    viewModel.onAction(RegistrationEvent.TextInputEvent(Reg2x4TextFields.Mobile, charSequence.toString()))
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
        )
        setupToolbarAndCountry()
    }

    /**
     * The listener is registered on childFragmentManager, which is the manager the country-code
     * layer is shown on in setupClickListeners. A missing result is ignored.
     */
    private fun registerCountryCodeResultListener() {
        childFragmentManager.setFragmentResultListener("country_code_layer_request_selection_key", this) { _, result ->
            val selectionJson = result.getString("country_code_layer_result_selection_key")
            if (selectionJson != null) {
                try {
                    // The result is the JSON form of a Selection. If decoding fails, the exception
                    // is recorded to Crashlytics and the selection is dropped.
                    val json = Json.decodeFromString(Selection2.serializer(), selectionJson)
                    viewModel.onAction(RegistrationEvent.SelectedEvent(Reg2x4SelectionFields.CountryCode, json))
                    // Passing false to setText on the AutoCompleteTextView sets the text without
                    // running its filter.
                    binding.etMobileCountry.setText(context?.getString(R.string.mobile_country_code, json.value), false)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.etMobileCountry.setOnClickListener {
            MobileCountryCodeOptionsLayerFragment.show(childFragmentManager)
        }

        binding.btnCreateProfile.setOnClickListener {
            viewModel.onAction(RegistrationEvent.SubmitEvent)
        }
    }

    private fun setupEditorListeners() {
        setupEditorActions()
    }

    /**
     * The listener is shared by the company and business fields only; any IME action other than
     * Done is left to the default handling.
     */
    private fun setupEditorActions() {
        val listener = { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // IME Done submits as tapping the create-profile button does.
                viewModel.onAction(RegistrationEvent.SubmitEvent)
                true
            } else {
                false
            }
        }
        binding.etCurrentCompany.setOnEditorActionListener(listener)
        binding.etBusiness.setOnEditorActionListener(listener)
    }

    private fun setupFocusAndEditors() {
        setupFocusListeners()
    }

    private fun setupFocusListeners() {
        attachTextFocusListener(binding.etMobileNumber, Reg2x4TextFields.Mobile)
        attachAutoCompleteFocusListener(binding.etCurrentCompany, Reg2x4AutoCompleteFields.CompanyName)
        attachAutoCompleteFocusListener(binding.etBusiness, Reg2x4AutoCompleteFields.Business)
    }

    /**
     * Only focus loss is reported, so the view model hears about a field once the user leaves it.
     */
    private fun attachTextFocusListener(et: EditText, type: Reg2x4TextFields) {
        et.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onAction(RegistrationEvent.TextViewFocusChangedEvent(type))
            }
        }
    }

    /**
     * Focus loss is reported, and focus gain scrolls the form. The scroll coroutine uses
     * viewLifecycleOwner, so it is cancelled if the view is destroyed during the delay.
     */
    private fun attachAutoCompleteFocusListener(
        et: AutoCompleteTextView,
        type: Reg2x4AutoCompleteFields
    ) {
        et.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onAction(RegistrationEvent.AutoCompleteFocusChangedEvent(type))
            } else {
                // Give the keyboard time to open before scrolling the field into view
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    scrollToBottom(binding.scrollContainer.bottom)
                }
            }
        }
    }

    /**
     * Scrolls the container horizontally to 0 and vertically to the given position, or to the
     * container's bottom edge when given null.
     */
    private fun scrollToBottom(bottom: Int?) {
        val x = 0
        binding.scrollContainer.smoothScrollTo(x, bottom ?: binding.scrollContainer.bottom)
    }

    /**
     * The country-code data also sets the state of the whole mobile field row. A null value, an
     * empty value or "placeholder" in any letter case clears the field. Any other value is shown
     * through the mobile_country_code string format.
     */
    private fun handleCountryCode(data: SelectionWidgetData<Selection2>) {
        applyWidgetState(binding.mobileNoField, data)
        applyWidgetState(binding.ilMobileCountry, data)
        val rawValue = data.value.value ?: ""
        if (rawValue.isNotEmpty() && rawValue.lowercase() != "placeholder") {
            binding.etMobileCountry.setText(context?.getString(R.string.mobile_country_code, rawValue))
        } else {
            binding.etMobileCountry.setText("", false)
        }
    }

    /**
     * The same validation error goes both to the layout and to the binding variable.
     */
    private fun handleMobile(data: TextInputWidgetData) {
        applyWidgetState(binding.ilMobileNumber, data)
        // The message shows under the field (the binding's mobileError has no view to show it in).
        binding.ilMobileNumber.error = data.validationError
        binding.setMobileError(data.validationError)

        // Skipping an identical value stops the text watcher from echoing it back to the view
        // model and keeps the cursor where the user left it.
        if (binding.etMobileNumber.text.toString() != data.value) {
            binding.etMobileNumber.setText(data.value)
        }
        binding.ilMobileNumber.hint = data.label
        // The length limit comes from the data and defaults to 10 when maxLength is null. For
        // example, a maxLength of 12 lets the field hold 12 characters.
        binding.etMobileNumber.filters = arrayOf(InputFilter.LengthFilter((data.maxLength?.toInt() ?: 10)))
    }

    private fun handleWorkingWith(data: SelectionWidgetData<Selection2>) {
        bindSelection(data, binding.ilWorkWith, binding.etWorkWith, Reg2x4SelectionFields.WorkingWith)
    }

    /**
     * Unlike the other two pickers, WorkingAs uses the filtering setup, which takes the raw
     * selected value and a no-op first callback.
     */
    private fun handleWorkingAs(data: SelectionWidgetData<Selection2>) {
        bindOptionalSelection(data, binding.ilWorkAs, binding.etWorkAs, Reg2x4SelectionFields.WorkingAs)
    }

    private fun handleAnnualIncome(data: SelectionWidgetData<Selection2>) {
        bindSelection(data, binding.ilAnnualIncome, binding.etAnnualIncome, Reg2x4SelectionFields.AnnualIncome)
    }

    /**
     * The click listener is set again on each render, so a tap always scrolls with the current
     * binding.
     */
    private fun handleBusiness(data: AutoCompleteSelectionWidgetData<String>) {
        bindAutoCompleteField(
            data,
            binding.ilBusiness,
            binding.etBusiness,
            Reg2x4AutoCompleteFields.Business
        )
        binding.etBusiness.setOnClickListener {
            lifecycleScope.launch {
                scrollToBottom(binding.scrollContainer.bottom)
            }
        }
    }

    private fun handleCompany(data: AutoCompleteSelectionWidgetData<String>) {
        bindAutoCompleteField(
            data,
            binding.ilCurrentCompany,
            binding.etCurrentCompany,
            Reg2x4AutoCompleteFields.CompanyName
        )
        binding.etCurrentCompany.setOnClickListener {
            lifecycleScope.launch {
                scrollToBottom(binding.scrollContainer.bottom)
            }
        }
    }

    /**
     * A value of "loading" in any letter case switches the button to its spinner. Any other value
     * resets the button and becomes its title. In both cases the value is also stored as the CTA
     * text.
     */
    private fun handleCreateProfileButton(data: ButtonWidgetData) {
        if (data.value.lowercase() == "loading") {
            binding.btnCreateProfile.showLoading()
        } else {
            binding.btnCreateProfile.reset()
            binding.btnCreateProfile.binding.defaultTitle = data.value
        }
        binding.setCtaText(data.value)
        binding.setCtaEnabled(data.isEnabled)
        applyWidgetState(binding.btnCreateProfile, data)
    }

    /**
     * The heading uses only the label of the primary text input and ignores its value.
     */
    private fun handleHeadingChange(data: TextInputWidgetData) {
        binding.tvHeading.text = data.label
    }

    /**
     * Choosing an option sends SelectedEvent for the given field and closes the keyboard. The
     * error and hint are refreshed on every render.
     */
    private fun bindSelection(
        data: SelectionWidgetData<Selection2>,
        layout: TextInputLayout,
        textView: AutoCompleteTextView,
        type: Reg2x4SelectionFields
    ) {
        applyWidgetState(layout, data)
        layout.error = data.validationError
        layout.hint = data.label
        AutoCompleteBinder.setupSelection(
            textView,
            data.options,
            data.value
        ) { selection ->
            viewModel.onAction(RegistrationEvent.SelectedEvent(type, selection))
            layout.hideKeyboard()
        }
    }

    private fun bindOptionalSelection(
        data: SelectionWidgetData<Selection2>,
        layout: TextInputLayout,
        textView: AutoCompleteTextView,
        type: Reg2x4SelectionFields
    ) {
        applyWidgetState(layout, data)
        layout.error = data.validationError
        layout.hint = data.label
        AutoCompleteBinder.setupSelectionWithFilter(
            textView,
            data.options,
            data.value.value,
            { },
            { selection ->
                viewModel.onAction(RegistrationEvent.SelectedEvent(type, selection))
                layout.hideKeyboard()
            }
        )
    }

    /**
     * Helper text is shown only when the data's hint is non-empty. There are three callbacks:
     * typing sends a query, picking a suggestion sends AutoCompleteEvent and hides the keyboard,
     * and the last callback sends an AutoCompleteEvent with an empty-valued Selection.
     */
    private fun bindAutoCompleteField(
        data: AutoCompleteSelectionWidgetData<String>,
        layout: TextInputLayout,
        textView: AutoCompleteTextView,
        type: Reg2x4AutoCompleteFields
    ) {
        applyWidgetState(layout, data)
        layout.error = data.validationError
        layout.hint = data.label
        layout.isHelperTextEnabled = (data.hint.isNotEmpty())
        layout.helperText = data.hint

        AutoCompleteBinder.setupAutoComplete(
            textView,
            data.suggestion,
            data.value,
            { viewModel.onAction(RegistrationEvent.AutoCompleteQueryEvent(type, it)) },
            { selection ->
                viewModel.onAction(RegistrationEvent.AutoCompleteEvent(type, selection))
                hideSoftKeyboard()
                layout.hideKeyboard()
            },
            {
                viewModel.onAction(
                    RegistrationEvent.AutoCompleteEvent(type, Selection2.fromValue(""))
                )
            }
        )

        // The dropdown is opened only when the field has focus, there are suggestions, the current
        // value is not exactly one of them, and the popup is not already open. For example, once
        // the typed value equals a suggestion, the dropdown stays closed.
        val shouldOpen =
            textView.isFocused &&
                data.suggestion.isNotEmpty() &&
                data.suggestion.contains(data.value)
                    .not() &&
                textView.isPopupShowing.not()
        if (shouldOpen) {
            textView.showDropDown()
        }
    }

    /**
     * Casting the context to Activity throws if the fragment is hosted otherwise. When nothing has
     * focus, a new detached View stands in, and its window token is null.
     */
    private fun hideSoftKeyboard() {
        val activity: Activity = requireContext() as Activity
        val view = activity.currentFocus ?: View(context)
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Null tokens become empty strings before the hand-off. The parent fragment is checked before
     * the activity, and if neither implements RegistrationSubmitter, the outcome is not passed on.
     * The button's showSuccess is passed as the callback.
     */
    private fun handleFinalizedOutcome(outcome: RegistrationOutcome.FinalizedOutcome) {
        val regloginToken = outcome.regloggerToken ?: ""
        val memberlogin = outcome.memberlogin ?: ""
        val activity = parentFragment as? RegistrationSubmitter ?: activity as? RegistrationSubmitter
        activity?.submit(
            outcome.isROG,
            outcome.nextPage,
            outcome.status,
            regloginToken,
            memberlogin,
            outcome.improveFamilyStatus,
            binding.btnCreateProfile::showSuccess
        )
    }
}
