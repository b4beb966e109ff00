package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.RegistrationPage1_1Binding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import app.lookup.options.Selection
import navigation.RegistrationNavigator
import registration.RegistrationHost
import registrationpage.RegistrationPage1_1ViewModel
import registrationpage.RegistrationPage1_1Action
import registrationpage.RegistrationPage1_1Event
import registrationpage.RegistrationPage1_1State
import app.viewmodel3.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class RegistrationPage1_1Fragment :
    BaseFragment<RegistrationPage1_1Binding>(),
    FlowViewCallbacks<RegistrationPage1_1State, RegistrationPage1_1Event> {
    private val tag = "RegistrationPage1Fragment"
    /**
     * Set in onAttach only when the activity implements RegistrationHost and cleared in onDetach,
     * so it stays null for other hosts and every use goes through a safe call.
     */
    private var host: RegistrationHost? = null

    private var focusedView: View? = null
    /**
     * Filled by the inject call in onCreate; it must be set before anything reads viewModel, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var viewModelProvider: Provider<RegistrationPage1_1ViewModel>
    /**
     * ViewModelProvider keeps one instance per fragment store, so the factory, and with it
     * viewModelProvider.get(), only runs when no stored instance exists yet.
     */
    private val viewModel: RegistrationPage1_1ViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                viewModelProvider.get()
            },
        )[RegistrationPage1_1ViewModel::class.java]
    }
    /**
     * Lazy, so the connector is built on first use in onViewCreated, after injection has already
     * run.
     */
    private val connector by lazy {
        FlowVMConnector<RegistrationPage1_1State, RegistrationPage1_1Event>(
            this,
            viewModel,
        )
    }
    override val TAG: String get() = tag
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegistrationHost) host = context
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_page1_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which is the first place viewModel and the connector are
        // touched.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Uses the view lifecycle scope, so collection is cancelled when the view is destroyed
        // even if the fragment instance survives.
        connector.connect(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupView() {
        // launchWhenStarted suspends collection while the view is below STARTED; each emission
        // rebinds the profile chips in place.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.profileForFlow
                .collect { s ->
                    val cg = binding.cgProfileFor
                    bindChips(
                        group = cg,
                        list = s.items,
                        selected = s.selectedValue,
                        onSelected = { value ->
                            viewModel.dispatch(RegistrationPage1_1Action.ProfileForSelected(value))
                        },
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.genderFlow
                .collect { s ->
                    with(binding) {
                        // The gender check is cleared first; bindChips then re-checks only the
                        // chip whose value equals selectedValue.
                        setGenderHintVisible(s.isGenderHintVisible)
                        cgGender.clearCheck()
                    }
                    val cg = binding.cgGender
                    bindChips(
                        group = cg,
                        list = s.items,
                        selected = s.selectedValue,
                        onSelected = { value ->
                            viewModel.dispatch(RegistrationPage1_1Action.GenderSelected(value, ))
                        },
                    )

                }
        }

        // Hides the keyboard and drops focus from whatever view held it, then posts Continue 50 ms
        // later so it is handled after those changes on the main thread.
        binding.btnContinue.setOnClickListener {
            focusedView = activity?.currentFocus
            focusedView?.let { hideKeyboard(it) }
            focusedView?.clearFocus()
            binding.container.postDelayed({
                viewModel.dispatch(RegistrationPage1_1Action.Continue)
            }, 50)
        }
    }
    override fun renderState(state: RegistrationPage1_1State) {
        log("render: $state")
        val b = state.buttonState
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.btnContinue.visibility = if (b.isVisible) View.VISIBLE
                                         else View.GONE
        binding.btnContinue.isEnabled = b.isEnabled
    }

    override fun onEvent(event: RegistrationPage1_1Event) {
        log("event: $event")
        when (event) {

            // Shows the host's progress, asks the activity to open page 1_2 if it implements
            // RegistrationNavigator, and sets a white window background.
            RegistrationPage1_1Event.Navigate -> {
                host?.showProgress()
                (activity as? RegistrationNavigator)?.showPage1_2(false)
                activity?.window?.setBackgroundDrawableResource(android.R.color.white)
            }
            // Idle needs no UI work.
            RegistrationPage1_1Event.Idle -> {

            }
        }
    }

    /* ---------- small helpers ---------- */

    private fun bindChips(
        group: ChipGroup,
        list: List<Selection>?,
        selected: String?,
        onSelected: (String) -> Unit,
    ) {
        // clear old listener during rebinding
        group.setOnCheckedChangeListener(null)

        // Existing children are reused by index; when the child at an index is missing or not a
        // Chip, a new chip is inflated and appended.
        list?.forEachIndexed { idx, item ->
            val child = group.getChildAt(idx)
            val chip = child as? Chip ?: run {
                (layoutInflater.inflate(R.layout.item_chip_selection, group, false) as Chip).apply {
                    text = item.displayValue
                    // The listener was removed above, so setting checked state here does not
                    // dispatch a selection action.
                    isChecked = item.value == selected
                    group.addView(this)
                }
                // Acts as continue, skipping the reuse branch for the newly added chip.
                return@forEachIndexed
            }
            chip.text = item.displayValue
            chip.isChecked = item.value == selected
        }
        // Trims leftover chips when the list shrinks: 5 children and 3 items gives removeViews(3,
        // 2); a null list leaves the group as it is.
        list?.let {
            if (group.childCount > it.size) group.removeViews(it.size, group.childCount - it.size)
        }

        group.setOnCheckedChangeListener { gp, checkedId ->
            val chip = gp.findViewById<Chip>(checkedId) ?: return@setOnCheckedChangeListener
            val label = chip.text.toString()
            // Maps the chip back to its value by matching display text, so items with the same
            // displayValue resolve to the first one.
            list?.firstOrNull { it.displayValue == label }
                ?.value?.let { onSelected(it) }
        }
    }

}
