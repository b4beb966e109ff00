/*
 * Shows an ID details form, renders the view model's states into the binding and hands its
 * navigation events to the host activity when that activity implements IdDetailsScreen. onAttach
 * captures the host as the listener, onCreate injects dependencies, and onViewCreated sets up
 * views, sends the Initialize action, starts observation and binds clicks, in that order. Form
 * states fill the fields and hint colours, submit states drive the button's progress and success
 * display, and most events become listener calls. A Dismissed event clears the inputs and opens a
 * retry layer whose chosen option reinitializes the view model.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import databinding.AddIdDetailsBinding
import app.di4.InjectorHolder
import app.preferences.store.IdDetailsScreen
import app.state2.StateListener
import ui.binding.ViewBinder as BaseEventObserver
import animation.success.AnimationCallback
import evtalix.IdVerificationEvent as EvtaLixAction
import evtalix.EvtaLixViewModel
import evtalix.NavigationEvent as AddIdUiEvent
import evtalix.ViewState2 as AddIdUiState
import evtalix.Dismissed
import evtalix.GenericState as DualInputIdFormState
import evtalix.Finished
import evtalix.IdFormState
import evtalix.NavigateBackEvent
import evtalix.OpenCameraEvent
import evtalix.OpenGalleryEvent
import evtalix.ProceedEvent
import evtalix.Proceed as SkippedEvent
import evtalix.AadhaarWebviewEvent as SubmitIdDetailsEvent
import evtalix.InputErrorState as SubmitState
import evtalix.Idle as VerifiedState
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import digitalid.navigation.DigitalIdVerificationNavigator
import digitalid.navigation.IdOptionCallback
import javax.inject.Inject
import javax.inject.Provider

class EvtaLixFragment : BaseFragment<AddIdDetailsBinding>(), StateListener<AddIdUiState, AddIdUiEvent> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is lateinit, so this lazy delegate must not be read before injectDependencies
     * runs in onCreate; an earlier read would fail on the uninitialized property.
     */
    private val viewModel: EvtaLixViewModel by viewModels(
        ownerProducer = { this }, factoryProducer = { viewModelFactory },
    )

    /**
     * Stays null when the host does not implement IdDetailsScreen, which turns every listener call
     * below into a no-op, including the initial Initialize action.
     */
    private var listener: IdDetailsScreen? = null

    /**
     * Read once from the arguments; missing arguments or a missing key give false.
     */
    private val isRegFlowLazy: Boolean by lazy {
        arguments?.getBoolean("is_reg_flow") ?: false
    }

    private val isRegFlow: Boolean
        get() = isRegFlowLazy

    override val TAG: String = "EvtaLixFragment"

    override fun getLayoutId(): Int = R.layout.fragment_add_id_details

    @Inject
    lateinit var idVerificationInRegFlowExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var prefs: IPreferenceHelper

    // ID verification inside registration is only shown to Indian members in bucket B
    private val isInRegFlow: Boolean
        get() = idVerificationInRegFlowExperiment.get() == ExperimentBucket.B && prefs.getMemberInfo().country == "India"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IdDetailsScreen) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before onViewCreated, where viewModel, prefs and the experiment
        // provider are first used.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
        bindClickListeners()
    }

    /**
     * States that are neither form nor submit states are only logged.
     */
    override fun onState(state: AddIdUiState) {
        log("render: $state")
        if (state is IdFormState) {
            renderFormState(state)
        } else if (state is SubmitState) {
            renderSubmitState(state)
        }
    }

    private fun renderFormState(state: IdFormState) {
        binding.setFormState(state)
        // Focus listeners are set again on every form render, so each render replaces the previous
        // ones.
        setupFocusListeners(state)
    }

    private fun setupFocusListeners(state: IdFormState) {
        binding.etPrimaryField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The fragment may be detached by the time focus changes, in which case the hint
                // colour is left unchanged.
                val context = context
                if (context != null) {
                    binding.tilPrimaryField.setHintTextColor(
                        ColorStateList.valueOf(context.resources.getColor(R.color.grey_18, context.theme))
                    )
                }
            }
        }
        // Only dual-input states get a listener on the secondary field.
        if (state is DualInputIdFormState) {
            binding.etSecondaryField.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val context = context
                    if (context != null) {
                        binding.tilSecondaryField.setHintTextColor(
                            ColorStateList.valueOf(context.resources.getColor(R.color.grey_18, context.theme))
                        )
                    }
                }
            }
        }
    }

    private fun renderSubmitState(state: SubmitState) {
        binding.setSubmitState(state)
        // Progress follows isLoading on every submit render, and the success display is applied
        // after it for verified states.
        if (state.isLoading) {
            binding.btnSubmit.showProgress()
        } else {
            binding.btnSubmit.hideProgress()
        }
        if (state is VerifiedState) {
            binding.btnSubmit.showSuccess()
            // The verified text needs both the argument flag and the experiment and country check;
            // for example, bucket B with a non-Indian member keeps it hidden.
            if (isRegFlow && isInRegFlow) {
                binding.profileVerifiedText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Camera and gallery events are ignored; Finished and SkippedEvent are matched by equality
     * rather than by type.
     */
    override fun onEvent(event: AddIdUiEvent) {
        log("event: $event")
        if (event is OpenCameraEvent) {
            // Not handled by this screen
        } else if (event is OpenGalleryEvent) {
            // Not handled by this screen
        } else if (event is Dismissed) {
            resetIdSelection()
        } else if (event is ProceedEvent) {
            listener?.onCloseClicked()
        } else if (event is SubmitIdDetailsEvent) {
            listener?.submitIdDetails(event.aadhaarUrl, event.trackingSource, event.transactionId, event.successFakeUrl, event.failFakeUrl)
        } else if (event is NavigateBackEvent) {
            listener?.goBack()
        } else if (event == Finished) {
            listener?.onSubmit()
        } else if (event == SkippedEvent) {
            listener?.showLoading()
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector().inject(this)
    }

    private fun setupViews() {
        // In the registration flow the back icon is hidden and the skip button shown instead.
        if (isRegFlow && isInRegFlow) {
            with(binding) {
                ivBack.visibility = View.GONE
                skipButton.visibility = View.VISIBLE
            }
        }
        // Initialize is sent only when a listener exists, using its selected option and its
        // source, or "daily5" when the source is null.
        listener?.run {
            viewModel.handleAction(
                EvtaLixAction.Initialize(
                    selectedOption,
                    source ?: "daily5"
                )
            )
        }
        // backPressCallback is a property initialized with the fragment, so it is already set when
        // passed here.
        binding.btnSubmit.setProgressCancellable(context, backPressCallback)
    }

    private fun clearInputs() {
        binding.etSecondaryField.setText("")
        binding.etPrimaryField.setText("")
        binding.etSecondaryField.clearFocus()
        binding.etPrimaryField.clearFocus()
    }

    private fun observeEvents() {
        // Tied to the view lifecycle so states and events stop arriving once the view is
        // destroyed.
        BaseEventObserver(this, viewModel).bind(viewLifecycleOwner)
    }

    private fun bindClickListeners() {
        with(binding) {
            btnSubmit.setOnClickListener(::onSubmitClick)
            btnNext.setOnClickListener(::onNextClick)
            btnHelp.setOnClickListener(::onHelpClick)
            ivBack.setOnClickListener(::onBackClick)
            skipButton.setOnClickListener(::onSkipClick)
        }
    }

    /**
     * The Next button sends Close; the resulting event comes back through onEvent.
     */
    private fun onNextClick(view: View) {
        viewModel.handleAction(EvtaLixAction.Close)
    }

    /**
     * The Help button sends the Back action.
     */
    private fun onHelpClick(view: View) {
        viewModel.handleAction(EvtaLixAction.Back)
    }

    /**
     * The back icon sends the Retry action.
     */
    private fun onBackClick(view: View) {
        viewModel.handleAction(EvtaLixAction.Retry)
    }

    /**
     * The skip button sends the Submit action.
     */
    private fun onSkipClick(view: View) {
        viewModel.handleAction(EvtaLixAction.Submit)
    }

    /**
     * Both field texts are sent, so a single-input form still passes whatever the secondary field
     * holds, usually an empty string.
     */
    private fun onSubmitClick(view: View) {
        ZalvaraUtils.hideKeyboard(view)
        viewModel.handleAction(
            EvtaLixAction.VerifyCta(
                viewModel.getSelectedIdOrThrow(),
                binding.etPrimaryField.text.toString(),
                binding.etSecondaryField.text.toString(),
            )
        )
    }

    /**
     * The host is told about the new option before the view model is reinitialized with it and the
     * current source.
     */
    private fun onIdOptionSelected(idOption: IdOption) {
        listener?.onOptionSelected(idOption)
        viewModel.handleAction(
            EvtaLixAction.Reinitialize(
                idOption,
                listener?.source ?: "daily5"
            )
        )
    }

    /**
     * Called when a Dismissed event arrives: inputs are emptied first, then a new option is
     * offered.
     */
    fun resetIdSelection() {
        clearInputs()
        reselectIdOption()
    }

    private fun reselectIdOption() {
        // When the context is not an AppCompatActivity, no retry layer appears and the fields
        // simply stay cleared.
        val activity = context as? AppCompatActivity
        if (activity != null) {
            DigitalIdVerificationNavigator.showRetryLayer(
                activity.supportFragmentManager,
                listener?.source ?: "daily5",
                object : IdOptionCallback {
                    override fun onIdSelected(option: IdOption) {
                        onIdOptionSelected(option)
                    }
                })
        }
    }

    /**
     * Passed to the submit button as its cancellable-progress callback; inside the registration
     * flow it sends Skip, otherwise it asks the host to continue.
     */
    private val backPressCallback = object : AnimationCallback {
        override fun onFinished() {
            if (isRegFlow && isInRegFlow) {
                viewModel.handleAction(EvtaLixAction.Skip)
            } else {
                listener?.onContinue()
            }
        }
    }
}
