/*
 * Runs the second registration form page, showing location, marital status, diet, ethnicity,
 * height, upbringing, residency and children fields and sending every user edit back to a view
 * model as an action. In onCreate it injects dependencies, dispatches Start and starts observing
 * the view model through a connector, which calls renderState and onEvent. In onViewCreated it
 * builds a FormRenderer whose per-field callbacks (the handle methods) bind each widget, then
 * dispatches Created. A Loaded state hands the form data to the renderer, and each edit returns as
 * a RegistrationAction, so the view model owns the form and the fragment only reflects it.
 */
package com.zalvara.android.feature.registration.presentation.registration_page2_1.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.advsearch.flow.FlowViewCallbacks
import app.databinding.FragmentRegistrationPage21Binding
import app.di4.InjectorHolder
import app.experiments2.FormRenderer
import app.lookup.options.Selection
import host.RegistrationHostListener
import app.registrationpage.FormViewData
import app.registrationpage.MoreMatchesViewModel
import app.registrationpage.RegistrationAction
import app.registrationpage.RegistrationEvent
import app.registrationpage.RegistrationState
import autocomplete.AutoCompleteBinder
import app.selection.MultiSelectionDialogs
import app.ui.widget.applyWidgetState
import app.viewmodel3.ViewModelFactory
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.feature.registration.presentation.model.FindSelectionBy
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.page2_1.viewmodel.IPage2_1ViewModel
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Acts as the view for the flow connector (renderState and onEvent) and forwards its
 * PerformanceTracker methods to a tracker named "reg_2_1".
 */
class RegistrationPage2_1Fragment : FirebasePerformanceBaseFragmentDatabinding<FragmentRegistrationPage21Binding>(), FlowViewCallbacks<RegistrationState, RegistrationEvent>, PerformanceTracker {

    @Inject
    lateinit var viewModelProvider: Provider<MoreMatchesViewModel>

    /**
     * The factory reads viewModelProvider, so this property must not be touched before
     * injectDependencies runs, or the lateinit provider throws. ViewModelProvider keeps the
     * instance in the fragment's store, so the factory only runs when no MoreMatchesViewModel is
     * stored there yet.
     */
    private val viewModel by lazy<MoreMatchesViewModel> {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(MoreMatchesViewModel::class.java)
    }

    /**
     * Built on first use in observeViewModel and links this fragment, as the callback target, to
     * the view model's states and events.
     */
    private val connector by lazy {
        FlowVMConnector2<RegistrationState, RegistrationEvent, RegistrationAction>(this, viewModel)
    }

    /**
     * Rebuilt on every onViewCreated. renderState calls it with a safe call, so a Loaded state
     * that arrives while it is null updates no widgets.
     */
    private var renderer: FormRenderer? = null
    /**
     * Assigned in renderState after renderer.setData. It is read later when the grew-up-in dialog
     * opens, so that dialog sees the most recent loaded form. Reading it before any Loaded state
     * would throw.
     */
    private lateinit var _currentViewData: FormViewData

    /**
     * Stays null when the hosting context does not implement RegistrationHostListener, and the
     * Landing event is then ignored.
     */
    private var hostListener: RegistrationHostListener? = null

    // performance tracking
    private val performanceTracker = FirebasePerformanceTracker("reg_2_1")
    override val TAG = "RegistrationPage2_1Fragment"

    override fun getLayoutId() = R.layout.fragment_registration_page2_1

    /**
     * Loading shows the loading overlay. Loaded does its work in a coroutine on lifecycleScope, so
     * that work is cancelled once the fragment's lifecycle is destroyed. Every other state is
     * ignored.
     */
    override fun renderState(state: RegistrationState) {
        when (state) {
            RegistrationState.Loading -> binding.layoutLoading.visibility = View.VISIBLE
            is RegistrationState.Loaded -> {
                lifecycleScope.launch {
                    // The renderer gets the new data first and calls back into the handle methods;
                    // the copy kept for the dialog is updated just after.
                    renderer?.setData(state.formViewData)
                    _currentViewData = state.formViewData
                    // The overlay is hidden only when it is showing.
                    if (binding.layoutLoading.visibility == View.VISIBLE) {
                        binding.layoutLoading.visibility = View.GONE
                    }
                    // Ends the measurement begun in onCreate, so it covers the time from creation
                    // to a loaded form. This runs on every Loaded state, not just the first.
                    stopTracking()
                }
            }
            else -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the listener is kept. Any other context leaves hostListener
        // unchanged.
        if (context is RegistrationHostListener) hostListener = context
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

    /**
     * Tracking starts before super.onCreate so that the measurement includes it. Injection has to
     * come before the first use of viewModel, which happens in the Start dispatch, and observing
     * then ties the connector to lifecycleScope.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.startTracking()
        super.onCreate(savedInstanceState)
        injectDependencies()
        viewModel.dispatch(RegistrationAction.Start)
        observeViewModel()
    }

    /**
     * The renderer and the continue button are set up before Created is dispatched, so a Loaded
     * state that follows has a renderer to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRenderer()
        setupContinueButton()
        viewModel.dispatch(RegistrationAction.Created)
    }

    /**
     * Landing sends the host back to page 1. ErrorLoading shows an indefinite snackbar anchored to
     * the continue button, and its RETRY action dispatches Retry.
     */
    override fun onEvent(event: RegistrationEvent) {
        log("event: $event")
        when (event) {
            RegistrationEvent.Landing -> hostListener?.navigateToLanding(Reg2Landing.Page1)
            RegistrationEvent.ErrorLoading -> {
                showActionSnackbar(
                    view = binding.btnContinue,
                    message = "Error loading. Check your network.",
                    action = "RETRY",
                    inDefinite = true
                ) {
                    viewModel.dispatch(RegistrationAction.Retry)
                }
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeViewModel() {
        connector.observe(lifecycleScope)
    }

    /**
     * Drops any earlier renderer and builds a fresh one for the new view.
     */
    private fun setupRenderer() {
        renderer = null
        renderer = createRenderer()
    }

    /**
     * Registers one handler for each form part. The renderer calls a handler with that field's
     * widget data when data is set, and the handler binds the matching views.
     */
    private fun createRenderer(): FormRenderer {
        return FormRenderer().apply {
            setOnState(::handleState)
            setOnCity(::handleCity)
            setOnDistrict(::handleDistrict)
            setOnMaritalStatus(::handleMaritalStatus)
            setOnDiet(::handleDiet)
            setOnEthnicity(::handleEthnicity)
            setOnHeight(::handleHeight)
            setOnSubCommunity(::handleSubCommunity)
            setOnCasteBar(::handleCasteBar)
            setOnLivingSince(::handleLivingSince)
            setOnGrewUpIn(::handleGrewUpIn)
            setOnResidentialStatus(::handleResidentialStatus)
            setOnChildrenOption(::handleChildrenOption)
            setOnNumberOfChildren(::handleNumberOfChildren)
            setOnHeadingChange(::handleHeadingChange)
        }
    }

    /**
     * Continue only dispatches an action. Validation and navigation are left to the view model,
     * which answers with states and events.
     */
    private fun setupContinueButton() {
        binding.btnContinue.setOnClickListener {
            viewModel.dispatch(RegistrationAction.Continue)
        }
    }

    /**
     * A searchable list titled "States" that matches selections by value rather than by the
     * default display text.
     */
    private fun handleState(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleState: ").append(data).append(" ");
        binding.ilState.let { layout ->
            binding.etState.let { view ->
                bindSearchableSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.State, "States",
                    findBy = FindSelectionBy.Value
                )
            }
        }
    }

    /**
     * A searchable list titled "Cities" that, like the state field, matches selections by value.
     */
    private fun handleCity(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleCity: ").append(data).append(" ");
        binding.ilCity.let { layout ->
            binding.etCity.let { view ->
                bindSearchableSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.City, "Cities",
                    findBy = FindSelectionBy.Value
                )
            }
        }
    }

    /**
     * A plain selection list with no search title.
     */
    private fun handleDistrict(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleDistrict: ").append(data).append(" ");
        binding.ilDistrict.let { layout ->
            binding.etDistrict.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.District
                )
            }
        }
    }

    private fun handleMaritalStatus(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleMaritalStatus: ").append(data).append(" ");
        binding.ilMaritalStatus.let { layout ->
            binding.etMaritalStatus.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.MaritalStatus
                )
            }
        }
    }

    private fun handleDiet(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleDiet: ").append(data).append(" ");
        binding.ilDiet.let { layout ->
            binding.etDiet.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.Diet
                )
            }
        }
    }

    private fun handleEthnicity(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleEthnicity: ").append(data).append(" ");
        binding.ilEthnicity.let { layout ->
            binding.etEthnicity.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.Ethnicity
                )
            }
        }
    }

    private fun handleHeight(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleHeight: ").append(data).append(" ");
        binding.ilHeight.let { layout ->
            binding.etHeight.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.Height
                )
            }
        }
    }

    private fun handleSubCommunity(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleSubCommunity: ").append(data).append(" ");
        // A searchable list titled "Sub-communities" that keeps the default match by display text.
        binding.ilSubCommunity.let { layout ->
            binding.etSubCommunity.let { view ->
                bindSearchableSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.SubCommunity, "Sub-communities"
                )
            }
        }
    }

    /**
     * Shows or hides the label and the checkbox together according to isVisible. On each render it
     * resets the text and checked state and replaces the listener, which dispatches the new
     * checked value as CasteNoBar.
     */
    private fun handleCasteBar(data: BooleanWidgetData) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleCasteBar: ").append(data).append(" ");
        val noCasteBarTV = binding.textViewNoCasteBar
        noCasteBarTV.visibility = if (data.isVisible) View.VISIBLE else View.GONE
        val noCasteBarCB = binding.cbNoCasteBar
        noCasteBarCB.visibility = if (data.isVisible) View.VISIBLE else View.GONE
        binding.textViewNoCasteBar.text = data.label
        binding.cbNoCasteBar.isChecked = data.value
        binding.cbNoCasteBar.setOnCheckedChangeListener { compoundButton, b ->
            viewModel.dispatch(RegistrationAction.BooleanChanged(IPage2_1ViewModel.Reg2x1BooleanFields.CasteNoBar, b))
        }
    }

    private fun handleLivingSince(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleLivingSince: ").append(data).append(" ");
        binding.ilLivingInSince.let { layout ->
            binding.etLivingInSince.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.LivingSince
                )
            }
        }
    }

    /**
     * A multi-select field that opens a dialog rather than a dropdown list.
     */
    private fun handleGrewUpIn(data: MultiSelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleGrewUpIn: ").append(data).append(" ");
        binding.ilGrewUpIn.let { layout ->
            layout.applyWidgetState(data)
            binding.ilGrewUpIn.error = data.validationError
            binding.ilGrewUpIn.hint = data.label
            // An empty list or a lone placeholder entry shows no text
            val selectedItems =
                if (data.value.isEmpty() || (data.value.size == 1 && data.value.first().value == "placeHolder")) ""
                else when (data.value.size) {
                    1 -> data.value.first().displayValue
                    else -> "${data.value.size} Selected"
                }
            // Tapping the end icon forwards to the text field's click, so both open the same
            // dialog.
            binding.ilGrewUpIn.setEndIconOnClickListener {
                binding.etGrewUpIn.performClick()
            }
            binding.etGrewUpIn.setText(selectedItems)
            binding.etGrewUpIn.setOnClickListener {

                // The preselected items come from _currentViewData instead of the captured data,
                // so the dialog reflects the latest loaded form. At most 5 items can be picked,
                // and going over the limit shows a toast naming the limit the dialog reports.
                MultiSelectionDialogs.show(
                    requireContext(),
                    binding.etGrewUpIn,
                    data.options,
                    _currentViewData.grewUpIn().value,
                    onSelection = {
                        viewModel.dispatch(
                            RegistrationAction.MultiSelectionChanged(
                                IPage2_1ViewModel.Reg2x1MultiSelectionFields.GrewUpIn,
                                it
                            )
                        )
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
    }

    private fun handleResidentialStatus(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleResidentialStatus: ").append(data).append(" ");
        binding.ilResidencyStatus.let { layout ->
            binding.etResidencyStatus.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.ResidencyStatus
                )
            }
        }
    }

    private fun handleChildrenOption(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleChildrenOption: ").append(data).append(" ");
        binding.ilHaveChildren.let { layout ->
            binding.etHaveChildren.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.ChildrenOption
                )
            }
        }
    }

    private fun handleNumberOfChildren(data: SelectionWidgetData<Selection>) {
        StringBuilder().append("RegistrationPage2_1Fragment - handleNumberOfChildren: ").append(data).append(" ");
        binding.ilNoOfChildren.let { layout ->
            binding.etNoOfChildren.let { view ->
                bindSelection(
                    data,
                    layout = layout,
                    view = view,
                    IPage2_1ViewModel.Reg2x1SelectionFields.NumberOfChildren
                )
            }
        }
    }

    /**
     * Applies the widget state, error and hint to the input layout, then hands the options,
     * current value and title to AutoCompleteBinder. The selection callback dispatches
     * SelectionChanged for the given field, and the other callback does nothing. findBy defaults
     * to matching by display text.
     */
    private fun bindSearchableSelection(
        data: SelectionWidgetData<Selection>,
        layout: TextInputLayout,
        view: AutoCompleteTextView,
        field: IPage2_1ViewModel.Reg2x1SelectionFields,
        title: String,
        findBy: FindSelectionBy = FindSelectionBy.Display
    ) {
        layout.applyWidgetState(data)
        layout.error = data.validationError
        layout.hint = data.label

        AutoCompleteBinder.bind(
            view,
            data.options,
            title,
            data.value,
            { },
            { selected ->
                viewModel.dispatch(
                    RegistrationAction.SelectionChanged(field, selected)
                )
            },
            findBy
        )
    }

    /**
     * Same layout handling as bindSearchableSelection, but it binds without a title or a match
     * mode and passes only the selection callback, which dispatches SelectionChanged.
     */
    private fun bindSelection(
        data: SelectionWidgetData<Selection>,
        layout: TextInputLayout,
        view: AutoCompleteTextView,
        field: IPage2_1ViewModel.Reg2x1SelectionFields
    ) {
        layout.applyWidgetState(data)
        layout.error = data.validationError
        layout.hint = data.label

        AutoCompleteBinder.bind(
            view,
            data.options,
            data.value,
            { selected ->
                viewModel.dispatch(
                    RegistrationAction.SelectionChanged(field, selected)
                )
            }
        )
    }

    /**
     * The heading uses only the label of the text widget data; its other properties are not read
     * here.
     */
    private fun handleHeadingChange(data: TextInputWidgetData) {
        binding.tvHeading.text = data.label
    }
}
