/*
 * Runs one registration page that gathers five dropdown choices (marital status, diet, height,
 * having children, number of children) and offers a continue button, all driven by a view model
 * through a flow connector. In onCreate it starts performance tracking, injects the view model
 * provider, sends Init and begins observing state and events. A loaded state goes to a presenter
 * whose listeners each bind one field. Every user pick goes back to the view model as a
 * SelectionChanged action. Events either hand navigation to the host activity or show a retry
 * snackbar, and tracking stops once loaded data is rendered.
 */
package com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_2.fragment

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import databinding.FragmentRegistrationRedesignPage2_2Binding
import app.di4.InjectorHolder
import app.lookup.options.Selection as Selection2
import app.registration.widgets4.RegWidgetPresenter
import app.ui.widget.applyWidgetState
import app.viewmodel3.ViewModelFactory
import app.advsearch.flow.FlowViewCallbacks
import autocomplete.AutoCompleteBinder
import navigation.RegistrationNavigationListener
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2RedesignViewData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2_2RedesignAction
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2_2RedesignEvent
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2_2RedesignState
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2_2RedesignViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

class RegistrationRedesignPage2_2Fragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentRegistrationRedesignPage2_2Binding>(),
    FlowViewCallbacks<Page2_2RedesignState, Page2_2RedesignEvent>,
    PerformanceTracker by FirebasePerformanceTracker("reg_redesign_2_2")  {

    override val TAG = "RegistrationRedesignPage2_2Fragment"

    @Inject
    lateinit var viewModelProvider: Provider<Page2_2RedesignViewModel>

    /**
     * ViewModelProvider keeps the instance in the fragment's store, so the injected provider is
     * asked for a new view model only when the store holds none (e.g. on first creation, not after
     * rotation); the lazy getter must not run before injectDependencies sets viewModelProvider.
     */
    private val viewModel: Page2_2RedesignViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(
            Page2_2RedesignViewModel::class.java
        )
    }

    /**
     * Links this fragment's renderState and onEvent callbacks to the view model's streams; built
     * lazily so it is created only once the view model exists.
     */
    private val connector: FlowVMConnector2<Page2_2RedesignState, Page2_2RedesignEvent, Page2_2RedesignAction> by lazy {
        FlowVMConnector2(
            this,
            viewModel
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_redesign_page2_2

    private var pageAdapter: RegWidgetPresenter? = null
    private var pageState: Page2RedesignViewData? = null
    /**
     * Stays null when the host activity does not implement RegistrationNavigationListener, in
     * which case NavigateNext events are silently dropped by the safe call.
     */
    private var landingListener: RegistrationNavigationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegistrationNavigationListener) landingListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracking starts before super.onCreate so the measured span covers creation; it ends in
        // renderState once loaded data is shown.
        startTracking()
        super.onCreate(savedInstanceState)
        injectDependencies()
        viewModel.handleAction(Page2_2RedesignAction.Init)
        connectFlow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val baseActivity = activity as? AppCompatActivity
        return when (item.itemId) {
            // The up arrow enabled in setupToolbar arrives here as android.R.id.home and is
            // treated like a back press; returning true marks the item as handled.
            android.R.id.home -> {
                baseActivity?.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the presenter must exist before ViewShown is sent, since state rendered
        // afterwards goes through pageAdapter and binding.
        setupViews()
        setupContinueClick()
        viewModel.handleAction(Page2_2RedesignAction.ViewShown)
        activity?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    /**
     * Casts the host to AppCompatActivity without a check, so a host of any other type throws
     * ClassCastException; setHasOptionsMenu is what routes the up button to onOptionsItemSelected.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        // Set AppCompatActivity's supportActionBar to custom Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // Enable up navigation button
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Report that this fragment has its own menu options
        setHasOptionsMenu(true)

        (activity as AppCompatActivity).supportActionBar?.title = ""
    }

    private fun setupViews() {
        //setup tool bar
        val mToolbar = binding.toolbar
        setupToolbar(mToolbar)

        // A fresh presenter is built for each view creation, so its listeners write into the
        // current binding rather than one from an earlier view.
        pageAdapter = null
        pageAdapter = createPageAdapter()
        // Scrolls the form back to its top each time the view is set up.
        binding.scrollView.smoothScrollTo(0, binding.scrollView.top)
    }

    private fun handleChildrenOption(data: SelectionWidgetData<Selection2>) {
        binding.tvHaveChildren.applyWidgetState(data)
        bindSelectionWidget(data, binding.ilHaveChildren, binding.etHaveChildren) { option ->
            viewModel.handleAction(
                Page2_2RedesignAction.SelectionChanged(
                    field = Reg2x2SelectionFields.ChildrenOption,
                    option = option
                )
            )
        }
    }

    private fun handleContinueButton(data: ButtonWidgetData) {
        // Feeds the layout's data-binding variable for the enabled look, separate from the widget
        // state applied to the button itself.
        binding.isContinueEnabled = data.isEnabled
        binding.btnContinue.applyWidgetState(data)
    }


    private fun handleNumberOfChildren(
        data: SelectionWidgetData<Selection2>,
    ) {
        binding.tvNoOfChildren.applyWidgetState(data)
        bindSelectionWidget(data, binding.ilNoOfChildren, binding.etNoOfChildren) { option ->
            viewModel.handleAction(
                Page2_2RedesignAction.SelectionChanged(
                    field = Reg2x2SelectionFields.NumberOfChildren,
                    option = option
                )
            )
        }
    }

    private fun handleDiet(data: SelectionWidgetData<Selection2>) {
        binding.tvDiet.applyWidgetState(data)
        bindSelectionWidget(data, binding.ilDiet, binding.etDiet) { option ->
            viewModel.handleAction(
                Page2_2RedesignAction.SelectionChanged(
                    field = Reg2x2SelectionFields.Diet,
                    option = option
                )
            )
        }
    }

    private fun handleHeight(data: SelectionWidgetData<Selection2>) {
        binding.tvHeight.applyWidgetState(data)
        bindSelectionWidget(data, binding.ilHeight, binding.etHeight) { option ->
            viewModel.handleAction(
                Page2_2RedesignAction.SelectionChanged(
                    field = Reg2x2SelectionFields.Height,
                    option = option
                )
            )
        }
    }


    private fun handleMaritalStatus(data: SelectionWidgetData<Selection2>) {
        binding.tvMaritalStatus.applyWidgetState(data)
        bindSelectionWidget(data, binding.ilMaritalStatus, binding.etMaritalStatus) { option ->
            viewModel.handleAction(
                Page2_2RedesignAction.SelectionChanged(
                    field = Reg2x2SelectionFields.MaritalStatus,
                    option = option
                )
            )
        }
    }

    /**
     * Shared by all five fields: applies the widget state, shows the validation error (null clears
     * it), sets the label as hint, then lets AutoCompleteBinder fill the dropdown with the options
     * and current value and report picks through onSelected.
     */
    private fun bindSelectionWidget(
        data: SelectionWidgetData<Selection2>,
        layout: TextInputLayout,
        editText: AutoCompleteTextView,
        onSelected: (Selection2) -> Unit,
    ) {
        layout.applyWidgetState(data)
        layout.error = data.validationError
        layout.hint = data.label
        AutoCompleteBinder.bind(editText, data.options, data.value, onSelected)
    }

    /**
     * The listener order fixes which view each slot fills: first marital status, second diet,
     * third height, fourth having children, fifth number of children. Swapping two listeners would
     * render one field's data into the other's views and tag picks with the wrong
     * Reg2x2SelectionFields value.
     */
    private fun createPageAdapter() =
        RegWidgetPresenter().apply {
            firstSelectionListener = {
                handleMaritalStatus(it)
            }

            secondSelectionListener = {
                handleDiet(it)
            }

            thirdSelectionListener = {
                handleHeight(it)
            }

            fourthSelectionListener = {
                handleChildrenOption(it)
            }

            fifthSelectionListener = {
                handleNumberOfChildren(it)
            }


            buttonListener = {
                handleContinueButton(it)
            }
        }



    private fun injectDependencies() =
        InjectorHolder.injector.injectPage22Fragment(this)

    private fun connectFlow() {
        connector.observe(lifecycleScope)
    }

    /**
     * Loaded data is bound inside a lifecycleScope coroutine; Loading only shows the overlay, and
     * any other state changes nothing here.
     */
    override fun renderState(state: Page2_2RedesignState) {
        if (state is Page2_2RedesignState.Loaded) {
            lifecycleScope.launch {
                pageAdapter?.bind(state.viewData)
                pageState = state.viewData
                // The overlay is hidden only if currently visible, so repeated Loaded states leave
                // it alone.
                if (binding.layoutLoading.visibility == View.VISIBLE) {
                    binding.layoutLoading.visibility = View.GONE
                }

                stopTracking()
            }
        } else if (state == Page2_2RedesignState.Loading) {
            binding.layoutLoading.visibility = View.VISIBLE
        }
    }

    override fun onEvent(event: Page2_2RedesignEvent) {
        log("event: $event")
        when (event) {
            Page2_2RedesignEvent.NavigateNext -> landingListener?.navigateToLanding(
                Reg2RedesignLanding.Page2
            )

            // The snackbar is anchored on the continue button; its RETRY action sends RetryClick,
            // leaving the reload to the view model.
            Page2_2RedesignEvent.ShowError -> {
                showActionSnackbar(
                    binding.btnContinue,
                    "Error loading. Check your network.",
                    "RETRY",
                    true
                ) {
                    viewModel.handleAction(Page2_2RedesignAction.RetryClick)
                }
            }
        }
    }

    private fun setupContinueClick() {
        // Every tap sends ContinueClick; this fragment does not itself check the button's enabled
        // state before sending.
        binding.btnContinue.setOnClickListener {
            viewModel.handleAction(Page2_2RedesignAction.ContinueClick)
        }
    }

}
