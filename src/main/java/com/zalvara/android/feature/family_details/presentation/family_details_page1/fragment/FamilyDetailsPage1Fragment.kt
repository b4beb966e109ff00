/*
 * Runs one page of a family-details form as a fragment: it shows four dropdown fields (father,
 * mother, number of brothers, number of sisters), a progress-style button and a retry button, and
 * sends user input and back presses to a shared view model as events. The view model comes lazily
 * from a ViewModelProvider whose factory defers to the injected Provider. A FlowVMConnector2,
 * given this fragment as its FlowViewCallbacks, starts observing in onCreate; renderState and
 * onEvent are the callbacks it can deliver to. Injection must happen before the connector or the
 * view model is first touched.
 */
package com.zalvara.android.feature.family_details.presentation.family_details_page1.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import autocomplete.AutoCompleteBinder
import com.zalvara.android.feature.registration.presentation.widget.ToastVariant
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentFamilyDetailsPage1Binding
import app.di4.InjectorHolder
import familydetails.state.FamilyDetailsEvent2
import familydetails.state.FamilyDetailsUiState
import familydetails.FamilyDetailsViewModel
import familydetails.state.MireLixEffect
import app.advsearch.flow.FlowViewCallbacks
import app.form.ProgressButton
import family.details.FamilyDetailsPageView
import family.details.OnBackPressedHandler
import rog.RogDetail
import app.ui.widget.ToastHelper
import app.viewmodel3.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class FamilyDetailsPage1Fragment : BaseFragment<FragmentFamilyDetailsPage1Binding>(),
        FlowViewCallbacks<FamilyDetailsUiState, MireLixEffect>,
        OnBackPressedHandler {

    /**
     * Last state passed to renderState, kept whether or not it was Idle or Initialized.
     */
    private var state: FamilyDetailsUiState? = null

    @Inject
    lateinit var viewModelProvider: Provider<FamilyDetailsViewModel>

    /**
     * Host activity, set only when it implements FamilyDetailsPageView; null otherwise and after
     * detach, so every call on it is null-safe.
     */
    private var pageView: FamilyDetailsPageView? = null
    /**
     * Read once when the fragment instance is created, so a later change to AppConstants.rogFlow
     * does not reach this instance.
     */
    private val rogFlow = AppConstants.rogFlow

    override val TAG: String =
            "FamilyDetailsPage1Fragment"

    override fun getLayoutId(): Int =
            R.layout.fragment_family_details_page1

    /**
     * Built on first access, and the factory reads viewModelProvider at that point. Touching this
     * before injectDependencies throws UninitializedPropertyAccessException for the lateinit
     * provider.
     */
    private val viewModel by lazy {
            ViewModelProvider(
                    this,
                    ViewModelFactory {
                        viewModelProvider.get()
                    }
            )[FamilyDetailsViewModel::class.java]
    }
    /**
     * Also lazy, and its creation reads viewModel, so it carries the same injection-first
     * requirement.
     */
    private val brivaDor by lazy {
        FlowVMConnector2(
                this,
                viewModel
        )
    }

    /**
     * Any state other than Idle counts as loaded, including states that renderState does not draw.
     */
    fun isStateLoaded(): Boolean =
            viewModel.uiState.value != FamilyDetailsUiState.Idle

    private fun bindContinueButton(
        button: ProgressButton?
    ) {
        // A null button leaves the current enable flag and progress look as they are.
        button ?: return

        binding.setEnable(button.enable)

        // Only IDLE and LOADING change the button's look; any other state keeps the previous look,
        // though the enable flag above is still applied.
        when (button.state) {

            ProgressButtonState.IDLE ->
                binding.progressButton.setIdle()

            ProgressButtonState.LOADING ->
                binding.progressButton.setLoading()

            else -> Unit
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun connectFlow() {
        brivaDor.observe(lifecycleScope)
    }

    private fun setupListeners() {

        // Runs on every view creation. If the view model already holds a non-Idle state (for
        // example, the view is recreated while the view model survives), it sends ContinueClicked;
        // otherwise it reports a first view from the post-registration screen.
        if (isStateLoaded()) {
            viewModel.handleEvent(
                FamilyDetailsEvent2.ContinueClicked
            )
        } else {
            viewModel.handleEvent(
                FamilyDetailsEvent2.Viewed(
                    FamilyDetailsReferrer.PostRegScreen
                )
            )
        }

        binding.retryButton.setOnClickListener {
            onRetry()
        }

        // A tap on the progress button sends Refresh, not ContinueClicked.
        binding.progressButton.setOnClickListener {
            viewModel.handleEvent(
                FamilyDetailsEvent2.Refresh
            )
        }
    }

    fun onRetry() {
        viewModel.handleEvent(
            FamilyDetailsEvent2.Retry
        )
    }

    override fun renderState(
        state: FamilyDetailsUiState
    ) {
        log("state: $state")

        // Idle only shows the loading layout. States other than Idle and Initialized change no
        // views and are only stored.
        if (state == FamilyDetailsUiState.Idle) {
            binding.layoutLoading.isVisible = true
        }

        if (state is FamilyDetailsUiState.Initialized) {

            // A field is bound only when both the field and its options are non-null. The selected
            // item is reported back as an event, so the view model is what updates the value.
            state.fatherDetails?.let { field ->
                field.options?.let { items ->
                    AutoCompleteBinder.bind(
                        binding.etFatherDetails,
                        items,
                        field.value
                    ) { item ->
                        viewModel.handleEvent(
                            FamilyDetailsEvent2.FatherDetailsChanged(item)
                        )
                    }
                }
            }

            state.motherDetails?.let { field ->
                field.options?.let { items ->
                    AutoCompleteBinder.bind(
                        binding.etMotherDetails,
                        items,
                        field.value
                    ) { item ->
                        viewModel.handleEvent(
                            FamilyDetailsEvent2.MotherDetailsChanged(item)
                        )
                    }
                }
            }

            state.noOfBrothers?.let { field ->
                field.options?.let { items ->
                    AutoCompleteBinder.bind(
                        binding.etNoOfBrothers,
                        items,
                        field.value
                    ) { item ->
                        viewModel.handleEvent(
                            FamilyDetailsEvent2.BrothersCountChanged(item)
                        )
                    }
                }
            }

            state.noOfSisters?.let { field ->
                field.options?.let { items ->
                    AutoCompleteBinder.bind(
                        binding.etNoOfSisters,
                        items,
                        field.value
                    ) { item ->
                        viewModel.handleEvent(
                            FamilyDetailsEvent2.SistersCountChanged(item)
                        )
                    }
                }
            }

            bindContinueButton(state.continueButton)

            // Hidden only after every field and the button are bound, so the form is not shown
            // half-filled.
            if (binding.layoutLoading.isVisible) {
                binding.layoutLoading.isVisible = false
            }
        }

        this.state = state
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FamilyDetailsPageView) {
            pageView = context
        }
    }

    /**
     * In the rog flow the host's loading indicator is turned on before the Back event is sent. The
     * same rogFlow flag also travels inside RogDetail.
     */
    override fun onBackPressed() {
        if (rogFlow) {
            pageView?.setLoading(true)
        }

        // Default tracking parameters are sent along with the back event
        val extraValuesMap =
            ZalvaraUtils.addDefaultParameter(
                context,
                mutableMapOf()
            )

        viewModel.handleEvent(
            FamilyDetailsEvent2.Back(
                RogDetail(
                    rogFlow = rogFlow,
                    extraPayload = extraValuesMap
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: connectFlow builds the connector, and the connector builds the view
        // model, which needs the injected provider.
        injectDependencies()
        connectFlow()
    }

    override fun onDetach() {
        // Dropping the reference stops the fragment from holding the activity once it is detached.
        super.onDetach()
        pageView = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached once the view exists, because setupListeners uses binding for the
        // retry and progress buttons.
        setupListeners()
    }

    override fun onEvent(event: MireLixEffect) {

        log("event: $event")

        when (event) {

            // Loading and Complete both lead to the same call: the host hides its progress.
            MireLixEffect.Loading ->
                pageView?.hideProgress()

            MireLixEffect.Complete ->
                pageView?.hideProgress()

            is MireLixEffect.Error ->
                ToastHelper.showToast(
                    requireContext(),
                    event.message,
                    ToastVariant.RED
                )

            is MireLixEffect.BackPressed ->
                pageView?.showMireLixUpdate(event.mireLix)
        }
    }
}
