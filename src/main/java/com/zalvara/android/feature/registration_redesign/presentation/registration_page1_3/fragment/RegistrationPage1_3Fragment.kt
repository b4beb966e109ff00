/*
 * Runs one registration step with three pickers (religion, community and country of residence) and
 * a continue button, backed by Page1_3ViewModel. onCreate fills the injected provider that the
 * lazy view model reads, so the view model must not be touched before then. onViewCreated sends
 * ProfileAction and starts one collector per field flow. Those collectors bind option lists and
 * send each pick back as a change action. The connector is then started, with the fragment passed
 * as its callbacks target, so screen state arrives in renderState and one-off effects arrive in
 * onEvent.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_3.fragment

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import autocomplete.bindOptions
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentRegistrationPage13Binding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import javax.inject.Inject
import javax.inject.Provider
import navigation.RegistrationNavigator
import registration.page1_3.viewmodel.Page1_3Action
import registration.page1_3.viewmodel.Page1_3Effect
import registration.page1_3.viewmodel.Page1_3ViewModel
import registration.page1_3.viewmodel.Page1_3ViewState
import suffixselection.bindSuffixOptions
import app.viewmodel3.ViewModelFactory

class RegistrationPage1_3Fragment : BaseFragment<FragmentRegistrationPage13Binding>(),
    FlowViewCallbacks<Page1_3ViewState, Page1_3Effect> {
    override val TAG = "RegistrationPage1_3Fragment"

    /**
     * Lateinit, assigned by injectDependencies in onCreate; reading viewModel before that throws.
     */
    @Inject
    lateinit var viewModelProvider: Provider<Page1_3ViewModel>

    /**
     * Last picker field the user tapped. A selection or a continue tap hides its keyboard and
     * clears its focus; before any tap it is null and those calls are skipped.
     */
    private var focusedView: View? = null

    /**
     * Lazy, so building it also creates viewModel on first use, which happens in startConnector.
     */
    private val connector: FlowVMConnector<Page1_3ViewState, Page1_3Effect> by lazy {
        FlowVMConnector(this, viewModel)
    }
    /**
     * ViewModelProvider keeps the instance in the fragment's ViewModelStore, so the factory lambda
     * runs only when no Page1_3ViewModel is stored yet. Later lookups, including after a
     * configuration change, get the same object.
     */
    private val viewModel: Page1_3ViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelProvider.get() },
        ).get(Page1_3ViewModel::class.java)
    }

    private var listener: RegistrationNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements RegistrationNavigator; otherwise Proceed effects
        // are ignored.
        if (context is RegistrationNavigator) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which first reads viewModel through the injected
        // provider.
        injectDependencies()

    }

    override fun onDetach() {
        super.onDetach()

        // Dropped on detach so a Proceed effect arriving later never reaches a detached host.
        listener = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_page1_3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        startConnector()
    }

    private fun setupEditorActions() {
        // Done on the residence field goes through the continue button's click handler, so the
        // keyboard-close delay applies there too. Returning true consumes the action; false leaves
        // the default handling in place.
        binding.etLivingIn.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnContinue.performClick()
                true
            } else {
                false
            }
        }
        // Next on the community field only clears focus rather than moving to another field.
        binding.etCommunity.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etCommunity.clearFocus()
                true
            } else false
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun startConnector() {
        // Tied to the view lifecycle scope, so delivery stops when the view is destroyed. It is
        // called after setupView so the listeners are already in place when the first state
        // renders.
        connector.connect(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupView() {
        // ProfileAction is sent on every view creation, before the collectors start.
        viewModel.onAction(Page1_3Action.ProfileAction)

        setupEditorActions()

        // launchWhenStarted suspends collection while the view is below STARTED. Each emission
        // updates the error, rebinds the options and sets the click listener again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getReligionFlow().collect { state ->
                binding.ilReligion.error = state.error

                binding.etReligion.apply {
                    // TYPE_NULL keeps the soft keyboard from typing into the religion field, so
                    // its value comes only from the bound options.
                    inputType = InputType.TYPE_NULL

                    val currentOptions = state.options
                    // While options are null, only the error text changes and any earlier binding
                    // stays as it was.
                    if (currentOptions != null) {
                        bindOptions(currentOptions, state.selected) {
                            viewModel.onAction(Page1_3Action.ReligionChanged(it))
                            focusedView?.hideKeyboard()
                            focusedView?.clearFocus()
                        }
                    }
                    setOnClickListener {
                        focusedView = it
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getMotherTongueFlow().collect { state ->
                binding.setCommunityLoading(state.loading)
                binding.ilCommunity.error = state.error

                val currentOptions = state.options
                if (currentOptions != null) {
                    binding.ilCommunity.bindSuffixOptions(
                        binding.etCommunity,
                        currentOptions,
                        getResources().getString(R.string.suffix_communities),
                        getResources().getString(R.string.suffix_communities_error),
                        state.selected
                    ) {
                        // A cleared selection reaches the view model as a null value.
                        viewModel.onAction(Page1_3Action.MotherTongueChanged(it?.value))
                        focusedView?.hideKeyboard()
                        focusedView?.clearFocus()
                    }
                }
                binding.etCommunity.setOnClickListener {
                    focusedView = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getCountryFlow().collect { state ->
                binding.setLivingInLoading(state.loading)
                binding.ilLivingIn.error = state.error

                val currentOptions = state.options
                if (currentOptions != null) {
                    binding.ilLivingIn.bindSuffixOptions(
                        binding.etLivingIn,
                        currentOptions,
                        getResources().getString(R.string.suffix_countries),
                        getResources().getString(R.string.suffix_countries_error),
                        state.selected
                    ) {
                        viewModel.onAction(Page1_3Action.CountryChanged(it?.value))
                        focusedView?.hideKeyboard()
                        focusedView?.clearFocus()
                    }
                }
                binding.etLivingIn.setOnClickListener {
                    focusedView = it
                }

            }
        }

        // The tooltip is anchored to the tapped info icon.
        binding.ivCommunityInfo.setOnClickListener {
            RegistrationPage1Activity.showTooltip(
                getString(R.string.tooltip_content_reg_community), it,
                0
            )
        }
        binding.btnContinue.setOnClickListener {
            focusedView?.hideKeyboard()
            focusedView?.clearFocus()

            // Give the keyboard a moment to close before continuing
            binding.container.postDelayed({
                viewModel.onAction(Page1_3Action.AddAction)
            }, 50)
        }

    }

    override fun renderState(state: Page1_3ViewState) {
        log("render: $state")

        binding.tvTitle.text = state.title

        // This local shadows the parameter, so below it state means the continue-button sub-state,
        // not the whole view state.
        val state = state.continueButton
        binding.btnContinue.apply {
            // GONE also takes the button out of the layout, not just out of sight.
            visibility = if (state.visible) View.VISIBLE else View.GONE
        }
        binding.btnContinue.isEnabled = state.enabled
    }

    override fun onEvent(event: Page1_3Effect) {
        log("event: $event")

        when (event) {
            // Idle needs no UI work.
            Page1_3Effect.Idle -> Unit
            Page1_3Effect.Proceed -> {
                // listener is null when the host is not a RegistrationNavigator or after onDetach,
                // and then Proceed does nothing.
                listener?.showPage1_4(false)
            }
            // Each invalid field shows its own error.
            Page1_3Effect.Invalid -> Unit
        }
    }
}
