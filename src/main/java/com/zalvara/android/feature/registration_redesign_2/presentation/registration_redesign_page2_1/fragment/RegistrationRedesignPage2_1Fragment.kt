/*
 * Drives one page of a registration flow by turning view-model state into widget views and turning
 * user input back into view-model actions. In onCreate the fragment injects its provider, sends
 * Created and starts a FlowVMConnector2 that passes states to renderState and events to onEvent. A
 * Loaded state goes through a MultiSelectionWidgetBinder, whose callback slots each fill one group
 * of views, and is kept in _currentViewData for later clicks. Every input handler sends a
 * Page2RedesignAction tagged with its field. A performance trace starts before creation and is
 * stopped when a Loaded state renders.
 */
package com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.registration.label.MultiSelectionWidgetBinder
import databinding.RegistrationRedesignPage2_1Binding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import navigation.RegistrationNavigationListener
import app.lookup.options.Selection as Selection2
import app.ui.widget.applyWidgetState
import app.viewmodel3.ViewModelFactory

import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.feature.registration.presentation.model.FindSelectionBy
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1BooleanFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1MultiSelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1SelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import autocomplete.AutoCompleteBinder
import app.selection.MultiSelectionDialogs

import registration.page21.Page21ViewData
import page21.Page2RedesignAction
import page21.Page2RedesignEvent
import page21.Page2RedesignState
import registration.page21.Page2RedesignViewModel

class RegistrationRedesignPage2_1Fragment : FirebasePerformanceBaseFragmentDatabinding<RegistrationRedesignPage2_1Binding>(),
        FlowViewCallbacks<Page2RedesignState, Page2RedesignEvent>, PerformanceTracker {

    override val TAG = "RegistrationRedesignPage2_1Fragment"

    /**
     * Filled by injectDependencies; it must be set before viewModel is first read, because the
     * lazy factory calls it.
     */
    @Inject
    lateinit var viewModelProvider: Provider<Page2RedesignViewModel>

    /**
     * Stays null until refreshAdapter runs in onViewCreated, so a Loaded state rendered before
     * then skips the bind call.
     */
    private var adapter: MultiSelectionWidgetBinder? = null

    override fun getLayoutId() = R.layout.fragment_registration_redesign_page2_1

    /**
     * ViewModelProvider keeps the instance in this fragment's store, so the factory lambda and
     * viewModelProvider.get() run only when no Page2RedesignViewModel is stored yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this,
                ViewModelFactory { viewModelProvider.get() }
        )[Page2RedesignViewModel::class.java]
    }
    /**
     * Gets this fragment, which implements FlowViewCallbacks, so renderState and onEvent receive
     * what the view model emits.
     */
    private val connector by lazy { FlowVMConnector2(this, viewModel) }

    /**
     * One trace under a fixed name; the three PerformanceTracker overrides below only delegate to
     * it.
     */
    private val tracker = FirebasePerformanceTracker("reg_redesign_2_1")

    private var navigator: RegistrationNavigationListener? = null
    /**
     * Read by the "grew up in" click handler; reading it before the first Loaded state throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _currentViewData: Page21ViewData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the listener is kept, so otherwise NavigateToPage1 does
        // nothing through the safe call.
        if (context is RegistrationNavigationListener) navigator = context
    }

    override fun startTracking() {
        tracker.startTracking()
    }

    override fun stopTracking() {
        tracker.stopTracking()
    }

    override fun addAttributeAndStop(key: String) {
        tracker.addAttributeAndStop(key)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the trace also covers the base class's creation work.
        startTracking()
        super.onCreate(savedInstanceState)
        // Must come before the next line, whose first use of viewModel builds it through the
        // injected provider.
        injectDependencies()
        viewModel.onAction(Page2RedesignAction.Created)
        startObservingViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built before ViewCreated is sent, so states produced by that action have
        // callbacks to bind into.
        refreshAdapter()
        bindContinueClick()
        viewModel.onAction(Page2RedesignAction.ViewCreated)
        activity?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectPage21Fragment(this)
    }

    private fun startObservingViewModel() {
        connector.observe(lifecycleScope)
    }

    /**
     * The when has no else branch, so it lists every state the code handles: Loaded and Loading.
     */
    override fun renderState(state: Page2RedesignState) {
        when (state) {
            is Page2RedesignState.Loaded -> {
                // Binding runs in a coroutine on lifecycleScope, so it happens after this call
                // returns and is cancelled with the fragment.
                lifecycleScope.launch {
                    adapter?.bind(state.viewData)
                    // Stored after binding so click handlers installed during bind read the newest
                    // view data when they fire later.
                    _currentViewData = state.viewData
                    if (binding.layoutLoading.visibility == View.VISIBLE) binding.layoutLoading.visibility = View.GONE
                    // Called on every Loaded state, not only on the first one.
                    stopTracking()
                }
            }

            // The overlay stays visible until a later Loaded state hides it.
            Page2RedesignState.Loading -> binding.layoutLoading.visibility = View.VISIBLE
        }
    }

    override fun onEvent(event: Page2RedesignEvent) {
        log("event: $event")
        when (event) {
            Page2RedesignEvent.NavigateToPage1 -> navigator?.navigateToLanding(Reg2RedesignLanding.Page1)
            Page2RedesignEvent.ShowError -> {
                // The snackbar is anchored to the continue button. Its RETRY action sends
                // RetryClicked, and the view model decides what to reload.
                showActionSnackbar(
                        binding.btnContinue,
                        "Error loading. Check your network.",
                        "RETRY",
                        true
                ) { viewModel.onAction(Page2RedesignAction.RetryClicked) }
            }
        }
    }

    /**
     * Each slot of the binder gets the handler for one widget. The slot numbers do not follow
     * screen order: for example the fourth selection slot fills State and the first fills City.
     */
    private fun refreshAdapter() {
        adapter = null
        adapter = MultiSelectionWidgetBinder().apply {
            fourthSelectionWidget = ::handleState
            firstSelectionWidget = ::handleCity
            secondSelectionWidget = ::handleDistrict
            thirdSelectionWidget = ::handleEthnicity
            seventhSelectionWidget = ::handleSubCommunity
            toggleWidget = ::handleCasteBar
            fifthSelectionWidget = ::handleLivingSince
            multiSelectionWidget = ::handleGrewUpIn
            sixthSelectionWidget = ::handleResidentialStatus
            textWidget = ::handleHeadingChange
            buttonWidget = ::handleContinueButton
        }
        // Scrolls to a y offset equal to the scroll view's own top position in its parent.
        binding.scrollView.smoothScrollTo(0, binding.scrollView.top)
    }

    private fun bindContinueClick() {
        // Only sends the action. Whether the button can be pressed is set from widget data in
        // handleContinueButton.
        binding.btnContinue.setOnClickListener {
            viewModel.onAction(Page2RedesignAction.ContinueClicked)
        }
    }

    /**
     * City and State use the searchable dialog and match the stored code by FindSelectionBy.Value.
     * Sub-community uses the default, Display.
     */
    private fun handleCity(widget: SelectionWidgetData<Selection2>) {
        binding.tvCity.applyWidgetState(widget)
        bindSearchableSelection(
                widget = widget,
                layout = binding.ilCity,
                view = binding.etCity,
                field = Reg2x1SelectionFields.City,
                dialogTitle = "Cities",
                findSelectionBy = FindSelectionBy.Value
        )
    }

    /**
     * District, ethnicity, living-since and residency status use the plain dropdown in
     * bindSelection.
     */
    private fun handleDistrict(widget: SelectionWidgetData<Selection2>) {
        binding.tvDistrict.applyWidgetState(widget)
        bindSelection(widget, binding.ilDistrict, binding.etDistrict, Reg2x1SelectionFields.District)
    }

    private fun handleEthnicity(widget: SelectionWidgetData<Selection2>) {
        binding.tvEthinicOrigin.applyWidgetState(widget)
        bindSelection(widget, binding.ilEthinicOrigin, binding.etEthinicOrigin, Reg2x1SelectionFields.Ethnicity)
    }

    private fun handleState(widget: SelectionWidgetData<Selection2>) {
        binding.tvState.applyWidgetState(widget)
        bindSearchableSelection(
                widget = widget,
                layout = binding.ilState,
                view = binding.etState,
                field = Reg2x1SelectionFields.State,
                dialogTitle = "States",
                findSelectionBy = FindSelectionBy.Value
        )
    }

    private fun handleLivingSince(widget: SelectionWidgetData<Selection2>) {
        binding.tvLivingInSince.applyWidgetState(widget)
        bindSelection(widget, binding.ilLivingInSince, binding.etLivingInSince, Reg2x1SelectionFields.LivingSince)
    }

    private fun handleResidentialStatus(widget: SelectionWidgetData<Selection2>) {
        binding.tvResidencyStatus.applyWidgetState(widget)
        bindSelection(widget, binding.ilResidencyStatus, binding.etResidencyStatus, Reg2x1SelectionFields.ResidencyStatus)
    }

    private fun handleSubCommunity(widget: SelectionWidgetData<Selection2>) {
        binding.tvSubcommunity.applyWidgetState(widget)
        bindSearchableSelection(
                widget = widget,
                layout = binding.ilSubCommunity,
                view = binding.etSubCommunity,
                field = Reg2x1SelectionFields.SubCommunity,
                dialogTitle = "Sub-communities"
        )
    }

    /**
     * The label, error and hint come from the widget. The field text sums up the chosen list
     * instead of listing all of it.
     */
    private fun handleGrewUpIn(selection: MultiSelectionWidgetData<Selection2>) {
        binding.tvGrewUpIn.applyWidgetState(selection)
        binding.ilGrewUpIn.applyWidgetState(selection)
        binding.ilGrewUpIn.error = selection.validationError
        binding.ilGrewUpIn.hint = selection.label
        // Worked cases: an empty list gives "". A single item whose value is "placeHolder" also
        // gives "". A single real item shows its displayValue. Three items give "3 Selected".
        val displayText = when {
            selection.value.isEmpty() -> ""
            selection.value.size == 1 && selection.value.first().value == "placeHolder" -> ""
            selection.value.size == 1 -> selection.value.first().displayValue
            else -> "${selection.value.size} Selected"
        }
        // The end icon forwards to the text field's click, so both open the same dialog.
        binding.ilGrewUpIn.setEndIconOnClickListener {
            binding.etGrewUpIn.performClick()
        }
        binding.etGrewUpIn.setText(displayText)
        binding.etGrewUpIn.setOnClickListener {
            // The preselected items come from _currentViewData rather than from this call's
            // selection, so the dialog reflects the latest Loaded state. A pick past five items
            // triggers onMaxLimit instead of being accepted, and the toast shows the limit it
            // receives.
            MultiSelectionDialogs.show(
                    context = requireContext(),
                    anchor = binding.etGrewUpIn,
                    options = selection.options,
                    selected = _currentViewData.grewUpIn.value,
                    onSelection = { selectedCountries ->
                        viewModel.onAction(Page2RedesignAction.MultiSelectionChanged(Reg2x1MultiSelectionFields.GrewUpIn, selectedCountries))
                    },
                    maximumLimit = 5,
                    onMaxLimit = {
                        Toast.makeText(
                                context,
                                "You can choose maximum $it countries.",
                                Toast.LENGTH_SHORT
                        ).show()
                    }
            )
        }
    }

    /**
     * The switch value is set from the widget, and a new change listener replaces the previous one
     * on each bind. Each toggle sends BooleanChanged for CasteNoBar.
     */
    private fun handleCasteBar(widget: BooleanWidgetData) {
        binding.rlNoCasteBar.applyWidgetState(widget)
        binding.tvNoCasteBar.text = widget.label
        binding.switchNoCasteBar.isChecked = widget.value
        binding.switchNoCasteBar.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAction(Page2RedesignAction.BooleanChanged(Reg2x1BooleanFields.CasteNoBar, isChecked))
        }
    }

    /**
     * Only the label of this text-input widget is used, as the page heading.
     */
    private fun handleHeadingChange(widget: TextInputWidgetData) {
        binding.tvHeading.text = widget.label
    }

    private fun handleContinueButton(widget: ButtonWidgetData) {
        // Sets the data-binding variable that the layout uses for the continue button's enabled
        // look. The widget state is then applied to the button itself.
        binding.setIsContinueEnabled(widget.isEnabled)
        binding.btnContinue.applyWidgetState(widget)
    }

    /**
     * Applies visibility state, error and hint to the layout. AutoCompleteBinder then fills the
     * dropdown with the options and the current value. Each pick sends SelectionChanged tagged
     * with the given field, so one method serves several dropdowns.
     */
    private fun bindSelection(
            widget: SelectionWidgetData<Selection2>,
            layout: TextInputLayout,
            view: AutoCompleteTextView,
            field: Reg2x1SelectionFields
    ) {
        layout.applyWidgetState(widget)
        layout.error = widget.validationError
        layout.hint = widget.label
        AutoCompleteBinder.bind(view, widget.options, widget.value) { selection ->
            viewModel.onAction(Page2RedesignAction.SelectionChanged(field, selection))
        }
    }

    /**
     * Same layout handling as bindSelection, but the pick is made in a titled search dialog.
     * findSelectionBy tells the binder whether to match selectedCode against option values or
     * display text, and defaults to Display.
     */
    private fun bindSearchableSelection(
            widget: SelectionWidgetData<Selection2>,
            layout: TextInputLayout,
            view: AutoCompleteTextView,
            field: Reg2x1SelectionFields,
            dialogTitle: String,
            findSelectionBy: FindSelectionBy = FindSelectionBy.Display
    ) {
        layout.applyWidgetState(widget)
        layout.error = widget.validationError
        layout.hint = widget.label
        AutoCompleteBinder.bindSearchable(
                view = view,
                items = widget.options,
                dialogTitle = dialogTitle,
                selectedCode = widget.value,
                networkLoader = {

                },
                onSelectionChange = { selection ->
                    viewModel.onAction(Page2RedesignAction.SelectionChanged(field, selection))
                },
                findSelectionBy = findSelectionBy
        )
    }
}
