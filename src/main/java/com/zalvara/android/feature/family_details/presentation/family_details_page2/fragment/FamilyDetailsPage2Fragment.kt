/*
 * Runs the second family-details page, which collects a financial status, a yes/no answer on the
 * family's location and, when that answer is no, a country, state and city chosen from
 * autocomplete fields. Each user action becomes a FamilyDetailsIntent passed to
 * viewModel.handleAction. New state returns through renderState, and one-off effects return
 * through onEvent, which hands navigation and errors to the optional listener. onCreate must
 * inject before connecting, because the connector's first use builds the ViewModel from the
 * injected provider.
 */
package com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.registration.presentation.model.FindSelectionBy
import com.zalvara.android.feature.registration.presentation.widget.ToastVariant
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FamilyDetailsPage2Binding
import app.di4.InjectorHolder
import app.form.PlaceField
import app.form.ProgressButton
import app.ui.widget.ToastHelper
import app.viewmodel3.ViewModelFactory
import autocomplete.AutoCompleteBinder
import app.advsearch.flow.FlowViewCallbacks
import app.lookup.options.Selection
import rog.RogDetail
import familydetails.state2.FamilyDetailsEffect
import familydetails.state2.FamilyDetailsIntent
import familydetails.state2.FamilyDetailsPage2ViewModel
import familydetails.state2.FamilyDetailsState
import financialstatus.FinancialStatus
import family.details.FamilyDetailsPageView
import family.details.OnBackPressedHandler
import javax.inject.Inject
import javax.inject.Provider

/**
 * Takes state and effects through FlowViewCallbacks, with the connector built on this fragment,
 * and takes back presses through OnBackPressedHandler.
 */
class FamilyDetailsPage2Fragment : BaseFragment<FamilyDetailsPage2Binding>(),
    FlowViewCallbacks<FamilyDetailsState, FamilyDetailsEffect>, OnBackPressedHandler {

    override val TAG = "FamilyDetailsPage2Fragment"
    /**
     * Set only when the host context implements FamilyDetailsPageView, and cleared in onDetach;
     * every use goes through ?. so calls are skipped while it is null.
     */
    var listener: FamilyDetailsPageView? = null
        private set

    // Last state rendered by onStateChanged
    private var currentState: FamilyDetailsState? = null

    /**
     * Filled by injectDependencies in onCreate; reading viewModel before that throws
     * UninitializedPropertyAccessException from this lateinit field.
     */
    @Inject
    lateinit var viewModelProvider: Provider<FamilyDetailsPage2ViewModel>

    /**
     * Lazy, so the first access in connectViewModel also forces viewModel into existence.
     */
    private val connector by lazy { FlowVMConnector2(this, viewModel) }

    // The ViewModel is created through the injected provider
    private val viewModel: FamilyDetailsPage2ViewModel by lazy {
        // The ViewModelProvider is scoped to this fragment, so the factory lambda runs only when
        // the fragment's store has no instance yet, and an existing instance is reused.
        ViewModelProvider(
            this, ViewModelFactory { viewModelProvider.get() }
        ).get(FamilyDetailsPage2ViewModel::class.java)
    }

    /**
     * Read once, when the fragment object is constructed; later changes to AppConstants.rogFlow
     * don't reach this field.
     */
    private val rogFlow = AppConstants.rogFlow


    override fun getLayoutId(): Int = R.layout.fragment_family_details_page2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FamilyDetailsPageView) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Listeners are wired here rather than in onCreate because setupListeners reads binding views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before connectViewModel, since the connector touches viewModel, which calls
        // viewModelProvider.get().
        injectDependencies()
        connectViewModel()
    }

    private fun connectViewModel() {
        connector.observe(lifecycleScope)
    }

    private fun setupListeners() {
        setupToolbar(binding.toolbar)
        // Viewed with the PostRegScreen referrer is sent only while the state still equals
        // Loading; any other state sends Empty instead.
        if (isNotInitialState()) {
            viewModel.handleAction(FamilyDetailsIntent.Empty)
        } else {
            viewModel.handleAction(FamilyDetailsIntent.Viewed(FamilyDetailsReferrer.PostRegScreen))
        }

        // Skip sends FamilyDetailsIntent.Skip through submitDetails, while the progress button
        // below sends UpdateValues; both carry a RogDetail with a fresh default-params map.
        binding.skipButton.setOnClickListener {
            submitDetails()
        }

        // Data binding calls this with the clicked view and the chosen FinancialStatus.
        binding.financialStatusListener = this::onFinancialStatusChange

        binding.progressButton.setOnClickListener {
            viewModel.handleAction(
                FamilyDetailsIntent.UpdateValues(
                    RogDetail(
                        rogFlow = rogFlow,
                        extraPayload = getDefaultParams(context)
                    )
                )
            )
        }

        binding.yesButton.setOnClickListener {
            // Both buttons set the same flag, so it is on from the first tap of either.
            binding.locationStatusGroup.isSelectionRequired = true
            // True means yes; renderState hides the native-place fields for true or null and shows
            // them only for false.
            viewModel.handleAction(
                FamilyDetailsIntent.ValueChangedFamilyLocationStatus(
                    true
                )
            )

        }

        binding.noButton.setOnClickListener {
            binding.locationStatusGroup.isSelectionRequired = true
            viewModel.handleAction(
                FamilyDetailsIntent.ValueChangedFamilyLocationStatus(
                    false
                )
            )
        }
    }

    /**
     * Compared by equality with the Loading object, so Initialized and any other state count as
     * not initial.
     */
    private fun isNotInitialState(): Boolean = !(viewModel.getState().value == FamilyDetailsState.Loading)

    private fun onFinancialStatusChange(view: View, financialStatus: FinancialStatus) {
        // The binding is updated before the intent is sent, so the choice shows at once without
        // waiting for the next state.
        binding.setFinancialStatus(financialStatus)
        viewModel.handleAction(FamilyDetailsIntent.ValueChangedFinancialStatus(financialStatus))
        // Hide the soft keyboard
        var currentFocus = (context as Activity).currentFocus
        // Gives hideSoftInputFromWindow a non-null View when nothing has focus.
        if (currentFocus == null) {
            currentFocus = View(context)
        }
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    /**
     * Installs the toolbar as the support action bar, then clears the title, sets the grey back
     * arrow and routes navigation taps to onBackPressed.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val toolbar1 = binding.toolbar
        toolbar1.setTitle("")
        toolbar1.setNavigationIcon(
            ResourcesCompat.getDrawable(
                toolbar1.resources,
                R.drawable.ic_back_arrow_grey_white,
                null
            )
        )
        toolbar1.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // Back is turned into a Reset intent for the ViewModel; this method does not pop anything
        // itself.
        viewModel.handleAction(FamilyDetailsIntent.Reset)
    }

    fun submitDetails() {
        // The host's loading indicator is shown only when the rogFlow field is true; the Skip
        // intent is sent either way.
        if (rogFlow) {
            listener?.setLoading(true)
        }
        viewModel.handleAction(
            FamilyDetailsIntent.Skip(
                RogDetail(
                    rogFlow = AppConstants.rogFlow,
                    extraPayload = getDefaultParams(context)
                )
            )
        )
    }


    /**
     * Each call starts from a new empty map, so clicks never share payload entries.
     */
    private fun getDefaultParams(context: Context?) =
        ZalvaraUtils.addDefaultParameter(context, mutableMapOf())

    override fun renderState(state: FamilyDetailsState) {
        when {
            // Loading only shows the overlay; the other views keep what they last showed.
            state == FamilyDetailsState.Loading -> binding.layoutLoading.isVisible = true
            state is FamilyDetailsState.Initialized -> {
                binding.setFinancialStatusHeader(state.financialStatusHeader)
                binding.setFamilyLocationHeader(state.familyLocationHeader)
                binding.setFamilyLocationSubHeader(state.familyLocationSubHeader)
                binding.setFinancialStatus(state.financialStatus)
                // Example: tapping No sends false; the next Initialized state has
                // familyLocationStatus false, so the container shows and each non-null place field
                // is bound.
                if (state.familyLocationStatus == null || state.familyLocationStatus == true) {
                    binding.nativeStaticFieldsContainer.isVisible = false
                } else {
                    binding.nativeStaticFieldsContainer.isVisible = true
                    binding.setNativePlaceDesc(state.nativePlaceDesc)
                    // A null country, states or cities value skips its binding, leaving that field
                    // as it was last bound.
                    state.country?.let {
                        bindCountryField(it)
                    }
                    state.states?.let {
                        bindStateField(it)
                    }
                    state.cities?.let {
                        bindCityField(it)
                    }

                }
                bindButtonState(state.continueButton)
                // The overlay shown for Loading is hidden once an Initialized state has been
                // rendered.
                if (binding.layoutLoading.isVisible)
                    binding.layoutLoading.isVisible = false
            }

            else -> {}
        }
        // Stored for every state, including ones the when ignores.
        currentState = state
    }

    /**
     * A null button state leaves the button untouched; otherwise the enable flag is applied,
     * LOADING starts the spinner, IDLE stops it, and other states change nothing.
     */
    private fun bindButtonState(buttonState: ProgressButton?) {
        buttonState?.let {
            binding.setContinueEnabled(it.enable)
            when (it.state) {
                ProgressButtonState.LOADING -> binding.progressButton.startLoading()
                ProgressButtonState.IDLE -> binding.progressButton.stopLoading()
                else -> {}
            }
        }
    }

    override fun onEvent(effect: FamilyDetailsEffect) {
        log("event: $effect")
        // Skipped, NoOp and NavigateToNextFlow go to the listener, while Error shows a red toast
        // with the effect's message.
        when (effect) {
            is FamilyDetailsEffect.Skipped -> {
                listener?.showMireLixUpdate(effect.mireLixModel)
            }

            FamilyDetailsEffect.NoOp -> listener?.showErrorMessage()
            is FamilyDetailsEffect.Error -> ToastHelper.showToast(
                requireContext(),
                effect.message,
                ToastVariant.RED
            )

            is FamilyDetailsEffect.NavigateToNextFlow -> {
                // Navigation is handed to the progress button as its success action instead of
                // calling the listener right away.
                binding.progressButton.setSuccessAction {
                    listener?.showMireLix(effect.mireLixModel)
                }
            }
        }
    }

    private fun injectDependencies() {
        // Fills the @Inject fields of this fragment, including viewModelProvider.
        InjectorHolder.injector.inject(this)
    }

    /**
     * Each handler returns a new lambda that wraps the picked Selection in its matching
     * ValueChanged intent.
     */
    private fun getCountryHandler(): (Selection) -> Unit {
        return {
            viewModel.handleAction(FamilyDetailsIntent.ValueChangedForCountry(it))
        }
    }

    private fun getStateHandler(): (Selection) -> Unit {
        return {
            viewModel.handleAction(FamilyDetailsIntent.ValueChangedForState(it))
        }
    }

    private fun getCityHandler(): (Selection) -> Unit {
        return {
            viewModel.handleAction(FamilyDetailsIntent.ValueChangedForCity(it))
        }
    }

    /**
     * Runs again for every Initialized state that carries a country, copying error, hint,
     * visibility and enabled flag from the PlaceField before rebinding the autocomplete.
     */
    private fun bindCountryField(location: PlaceField) {
        binding.ilCountry.error = location.validationError
        binding.ilCountry.hint = location.label

        binding.ilCountry.isVisible = location.isVisible
        binding.ilCountry.isEnabled = location.isEnabled

        // The current value is passed as keepLastItem and options are matched by value; changes to
        // the kept item are ignored by the empty callback.
        AutoCompleteBinder.bind(
            view = binding.etCountry,
            items = location.options,
            title = "Countries",
            keepLastItem = location.value,
            onKeepLastItemChanged = {},
            onSelectedItemChanged = getCountryHandler(),
            findSelectionBy = FindSelectionBy.Value
        )
    }

    /**
     * Same steps as bindCountryField, applied to the state input and sending ValueChangedForState.
     */
    private fun bindStateField(location: PlaceField) {
        binding.ilState.error = location.validationError
        binding.ilState.hint = location.label

        binding.ilState.isVisible = location.isVisible
        binding.ilState.isEnabled = location.isEnabled

        AutoCompleteBinder.bind(
            view = binding.etState,
            items = location.options,
            title = "States",
            keepLastItem = location.value,
            onKeepLastItemChanged = {},
            onSelectedItemChanged = getStateHandler(),
            findSelectionBy = FindSelectionBy.Value
        )
    }

    /**
     * Same steps as bindCountryField, applied to the city input and sending ValueChangedForCity.
     */
    private fun bindCityField(location: PlaceField) {
        binding.ilCity.error = location.validationError
        binding.ilCity.hint = location.label

        binding.ilCity.isVisible = location.isVisible
        binding.ilCity.isEnabled = location.isEnabled

        AutoCompleteBinder.bind(
            view = binding.etCity,
            items = location.options,
            title = "Cities",
            keepLastItem = location.value,
            onKeepLastItemChanged = {},
            onSelectedItemChanged = getCityHandler(),
            findSelectionBy = FindSelectionBy.Value
        )
    }
}
