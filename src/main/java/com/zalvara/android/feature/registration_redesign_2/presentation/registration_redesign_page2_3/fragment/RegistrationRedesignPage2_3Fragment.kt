/*
 * Drives one registration screen that collects a highest qualification and two college names,
 * connecting a view model's states and effects to data-bound widgets. A FlowVMConnector2, started
 * in onCreate, observes the view model and calls back into renderState and onEvent. Each
 * Reg2x3Update.Update goes to a WidgetStateHolder, whose listeners send each widget's data to a
 * bind function for the qualification selector, the two college autocompletes, the heading or the
 * continue button. User input goes back as Reg2x3Event values through viewModel.onAction.
 * Injection must happen before the lazy viewModel is first read, and each ScreenEffect either
 * navigates to the landing page or offers a retry snackbar.
 */
package com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_3.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3SelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import app.advsearch.flow.FlowViewCallbacks
import app.databinding.RegistrationRedesignPage2_3Binding
import app.di4.InjectorHolder
import app.lookup.options.Selection as Selection2
import app.registration.qualification.Page2_3RedesignViewModel
import app.registration.qualification.ViewData as QualificationViewData
import app.registration.qualification.Reg2x3Event
import app.registration.qualification.Reg2x3Update
import app.registration.qualification.ScreenEffect
import app.ui.widget.applyWidgetState
import app.viewmodel3.ViewModelFactory
import registration.widgets.WidgetStateHolder
import navigation.RegistrationNavigationListener
import autocomplete.AutoCompleteBinder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the view side of the flow connection and as its own performance tracker, passing the
 * three tracking calls on to performanceTracker.
 */
class RegistrationRedesignPage2_3Fragment :
    FirebasePerformanceBaseFragmentDatabinding<RegistrationRedesignPage2_3Binding>(),
    FlowViewCallbacks<Reg2x3Update, ScreenEffect>, PerformanceTracker {

    /**
     * One trace for this screen. It starts in onCreate before super and is stopped by renderState
     * on every Update state.
     */
    private val performanceTracker: FirebasePerformanceTracker =
        FirebasePerformanceTracker("reg_redesign_2_3")

    /**
     * Filled by injectPage23Fragment. It is read only inside the ViewModelFactory lambda, so get()
     * runs only when ViewModelProvider has no cached instance for this fragment.
     */
    @Inject
    lateinit var viewModelProvider: Provider<Page2_3RedesignViewModel>
    /**
     * Built in setupUi. Until then the safe call in renderState skips binding.
     */
    private var renderer: WidgetStateHolder? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration_redesign_page2_3
    }

    /**
     * The renderer, continue listener, editor actions and focus listeners are all attached before
     * Submit is sent, so any state that results can land on wired views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        attachContinueListener()
        setupEditorActions()
        setupCollegeFields()
        viewModel.onAction(Reg2x3Event.Submit)
        // Sets the host window background to white while this screen is shown.
        activity?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    /**
     * Shared binding for both college fields. fieldName tags every forwarded event so the view
     * model can tell the two fields apart. The helper text is turned on only when the hint is
     * non-empty.
     */
    private fun bindAutoComplete(
        data: AutoCompleteSelectionWidgetData<String>,
        inputLayout: TextInputLayout,
        view: AutoCompleteTextView,
        fieldName: IPage2_3RedesignViewModel.Reg2x3AutoCompleteFields
    ) {
        applyWidgetState(inputLayout, data)
        inputLayout.error = data.validationError
        inputLayout.hint = data.label
        inputLayout.isHelperTextEnabled = data.hint.isNotEmpty()
        inputLayout.helperText = data.hint
        // Query edits, picks and clear-all are all reported with fieldName. Clear-all is reported
        // through the same AutoCompleteSelected event as a pick. A pick also hides the keyboard
        // twice: once through the focused view and once through the input layout.
        AutoCompleteBinder.setupAutoComplete(
            view = view,
            options = data.suggestion,
            value = data.value,
            onQueryChange = {
                viewModel.onAction(
                    Reg2x3Event.AutoCompleteQueryChanged(fieldName, it)
                )
            },
            onSelected = { item: Selection2 ->
                viewModel.onAction(
                    Reg2x3Event.AutoCompleteSelected(
                        fieldName,
                        item
                    )
                )
                hideKeyboard()
                hideKeyboard(inputLayout)
            },
            onClearAll = {
                viewModel.onAction(
                    Reg2x3Event.AutoCompleteSelected(
                        fieldName,
                        Selection2.fromValue("")
                    )
                )
            }
        )

        // Opens the dropdown only when the field has focus, there are suggestions, the current
        // value is not one of them, and no popup is open. For example, with value "abc" and
        // suggestions ["abcd"] on a focused field it opens; with value "abcd" it stays closed.
        val isSuggestionExist = data.suggestion.contains(data.value)
        if (view.isFocused) {
            if (data.suggestion.isNotEmpty() && !isSuggestionExist && !view.isPopupShowing) {
                view.showDropDown()
            }
        }
    }

    /**
     * Binds the qualification picker. The selected entry is read through data.value.value, and a
     * pick sends SelectedOption for fieldName and then hides the keyboard.
     */
    private fun bindSelection(
        data: SelectionWidgetData<Selection2>,
        inputLayout: TextInputLayout,
        view: AutoCompleteTextView,
        fieldName: IPage2_3RedesignViewModel.Reg2x3SelectionFields
    ) {
        applyWidgetState(inputLayout, data)
        inputLayout.error = data.validationError
        inputLayout.hint = data.label
        AutoCompleteBinder.setupSelection(
            view = view,
            options = data.options,
            selected = data.value.value,
            onRequestSuggestion = {
            },
            onItemSelected = {
                viewModel.onAction(Reg2x3Event.SelectedOption(fieldName, it))
                hideKeyboard(inputLayout)
            }
        )
    }

    /**
     * ViewModelProvider caches the instance per fragment, so repeated reads return the same view
     * model. Reading it before injectDependencies has run would fail on the uninitialized lateinit
     * provider.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelFactory {
            viewModelProvider.get()
        }).get(Page2_3RedesignViewModel::class.java)
    }
    private val viewModel: Page2_3RedesignViewModel by viewModelLazy

    /**
     * Built on first use with this fragment as the callback target. It is first touched in
     * connectViewModel.
     */
    private val connectorLazy = lazy {
        FlowVMConnector2(this, viewModel)
    }
    private val brivaDor: FlowVMConnector2<Reg2x3Update, ScreenEffect, Reg2x3Event> by connectorLazy

    override val TAG = "RegistrationRedesignPage2_3Fragment"

    /**
     * Tracking starts before super so the trace covers the whole creation. Injection must come
     * before the Dismiss action, because that line is the first read of viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()

        super.onCreate(savedInstanceState)
        injectDependencies()
        viewModel.onAction(Reg2x3Event.Dismiss)
        connectViewModel()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectPage23Fragment(this)
    }

    private fun connectViewModel() {
        // Collects on the fragment's lifecycleScope rather than the view's, so observation lasts
        // from onCreate until the fragment itself is destroyed.
        brivaDor.observe(lifecycleScope)
    }

    /**
     * The focus listeners are cleared while binding is still reachable, before super tears the
     * view down.
     */
    override fun onDestroyView() {
        clearFocusListeners()
        super.onDestroyView()
    }

    private fun clearFocusListeners() {
        binding.etCollege.onFocusChangeListener = null
        binding.etOtherCollege.onFocusChangeListener = null
    }

    private fun setupCollegeFields() {
        attachFocusAwayListener(
            view = binding.etCollege,
            Reg2x3AutoCompleteFields.HighestCollege
        )

        attachFocusAwayListener(
            view = binding.etOtherCollege,
            Reg2x3AutoCompleteFields.AnotherCollege
        )
    }

    private fun attachFocusAwayListener(
        view: AutoCompleteTextView,
        fields: Reg2x3AutoCompleteFields
    ) {
        // Losing focus reports which field was left. Gaining focus waits 500 ms and then scrolls
        // to the bottom. That coroutine runs on the view lifecycle scope, so it is cancelled if
        // the view is destroyed first.
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel
                    .onAction(Reg2x3Event.AutoCompleteFocusChanged(fields))
            } else {
                // Scroll to the bottom after a short delay once the field gains focus
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    scrollTo(binding.scrollView.bottom)
                }

            }
        }
    }

    /**
     * A null argument falls back to the scroll view's own bottom.
     */
    private fun scrollTo(bottom: Int?) {
        binding.scrollView.smoothScrollTo(0, bottom ?: binding.scrollView.bottom)
    }

    /**
     * The toolbar up arrow (android.R.id.home) is treated as a back press. Every other item goes
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = activity as? AppCompatActivity

        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private var navigationListener: RegistrationNavigationListener? = null
    /**
     * Stored only when the host activity implements the listener. Otherwise the Finish effect
     * navigates nowhere.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegistrationNavigationListener) {
            navigationListener = context
        }
    }

    /**
     * Finish removes the focus listeners first, so focus lost during the transition does not send
     * AutoCompleteFocusChanged.
     */
    override fun onEvent(event: ScreenEffect) {
        log("event: $event")

        when (event) {
            is ScreenEffect.Finish -> {
                clearFocusListeners()
                navigationListener?.navigateToLanding(Reg2RedesignLanding.Page3)
            }

            ScreenEffect.Retry -> {
                // The snackbar is anchored on the continue button, and its RETRY action sends
                // Reset to the view model.
                showActionSnackbar(
                    binding.btnContinue,
                    "Error loading. Check your network.",
                    "RETRY", true
                ) {
                    viewModel.onAction(Reg2x3Event.Reset)
                }
            }
        }
    }

    /**
     * Hidden shows the loading overlay. Update binds the view data, hides the overlay only if it
     * is showing, and then picks the college field's IME action.
     */
    override fun renderState(state: Reg2x3Update) {
        log("render: $state")
        when (state) {
            Reg2x3Update.Hidden -> {
                binding.layoutLoading.isVisible = true
            }

            is Reg2x3Update.Update -> {
                lifecycleScope.launch {
                    renderer?.bindViewData(state.viewData)
                    binding.layoutLoading.apply {
                        if (isVisible) isVisible = false
                    }
                    val viewData: QualificationViewData = state.viewData
                    updateImeOptions(viewData)
                }
                // Called on every Update, not only the first.
                stopTracking()
            }
        }
    }

    /**
     * When the other-college field is visible, Next moves the keyboard to it. Otherwise Done is
     * shown, which setupEditorActions turns into the same event as the continue button.
     */
    private fun updateImeOptions(viewData: QualificationViewData) {
        if (viewData.collegeNameOther.isVisible) {
            binding.etCollege.imeOptions = EditorInfo.IME_ACTION_NEXT
        } else {
            binding.etCollege.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * Builds a fresh renderer each time the view is created, so its listeners use this view's
     * binding. It also scrolls back to the top.
     */
    private fun setupUi() {
        renderer = null
        renderer = createRenderer()
        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar)
        binding.scrollView.smoothScrollTo(0, binding.scrollView.top)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Needed so the fragment receives the up-arrow item in onOptionsItemSelected.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle("")
    }

    private fun attachContinueListener() {
        // Sends Reg2x3Event.Back, the same event the keyboard Done action sends.
        binding.btnContinue.setOnClickListener { viewModel.onAction(Reg2x3Event.Back) }
    }

    private fun hideKeyboard() {
        // Uses the activity's focused view, or a new detached View when nothing has focus.
        val view = (context as Activity).currentFocus ?: View(context)
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Done on either college field is consumed by returning true. Other actions return false and
     * fall through, so Next still moves focus to the next field.
     */
    private fun setupEditorActions() {
        val onEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onAction(Reg2x3Event.Back)
                true
            } else false
        }
        binding.etCollege.setOnEditorActionListener(onEditorAction)
        binding.etOtherCollege.setOnEditorActionListener(onEditorAction)
    }

    /**
     * Maps each widget kind in the holder to its bind function: selection to the qualification
     * field, the primary and secondary autocompletes to the two college fields, text input to the
     * heading, and the button to continue.
     */
    private fun createRenderer(): WidgetStateHolder {
        return WidgetStateHolder().apply {
            selectionListener = {
                bindQualification(it)
            }

            autoCompleteListener = {
                bindCollege(it)
            }

            secondaryAutoCompleteListener = {
                bindOtherCollege(it)
            }

            textInputListener = {
                bindHeading(it)
            }

            buttonListener = {
                bindContinueButton(it)
            }

        }
    }

    /**
     * Also applies the widget state to the tvCollege label. The click listener is set again on
     * every bind, replacing the previous one.
     */
    private fun bindCollege(data: AutoCompleteSelectionWidgetData<String>) {
        val view = binding.tvCollege
        applyWidgetState(
            view, data
        )

        bindAutoComplete(
            data,
            binding.ilCollege,
            binding.etCollege,
            Reg2x3AutoCompleteFields.HighestCollege
        )

        binding.etCollege.setOnClickListener {
            lifecycleScope.launch {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
            }
        }

    }

    private fun bindContinueButton(data: ButtonWidgetData) {
        // Passes the enabled flag to the layout's data-binding variable and then applies the rest
        // of the button state.
        binding.setIsEnabled(data.isEnabled)

        binding.btnContinue.apply {
            applyWidgetState(this, data)
        }
    }

    /**
     * Only the label of the text-input data is used, as the heading text.
     */
    private fun bindHeading(data: TextInputWidgetData) {
        binding.tvHeading.text = data.label
    }

    /**
     * Unlike bindCollege, no separate label view gets the widget state here. The click scroll to
     * the bottom is the same.
     */
    private fun bindOtherCollege(data: AutoCompleteSelectionWidgetData<String>) {
        bindAutoComplete(
            data,
            binding.ilOtherCollege,
            binding.etOtherCollege,
            Reg2x3AutoCompleteFields.AnotherCollege
        )

        binding.etOtherCollege.setOnClickListener {
            lifecycleScope.launch {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
            }
        }
    }

    /**
     * Applies the widget state to the qualification label before binding the picker itself.
     */
    private fun bindQualification(data: SelectionWidgetData<Selection2>) {
        applyWidgetState(
            binding.tvHighestQualification,
            data
        )

        bindSelection(
            data,
            binding.ilHighestQualification,
            binding.etHighestQualification,
            Reg2x3SelectionFields.Qualification
        )
    }

    override fun startTracking() {
        performanceTracker.startTracking()
    }

    override fun stopTracking() {
        performanceTracker.stopTracking()
    }

    override fun addAttributeAndStop(value: String) {
        performanceTracker.addAttributeAndStop(value)
    }
}
