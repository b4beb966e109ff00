/*
 * Collects a first and last name and a date of birth (day, month, year) on one registration page,
 * and reports every keystroke and focus change to a RegistrationViewModel as intents. Per-field
 * flows from the view model write errors back into the inputs, and values too: always for the date
 * fields, and for the names only on Google or "Self" sign-ups. Header and continue button come
 * through renderState, and navigation or focus moves come through onEvent. The keyboard's
 * Next/Done chain runs from first name to year and then presses Continue. An autofill callback,
 * live only between onResume and onPause, re-sends the name fields once the autofill UI hides.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_2.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentRegistrationPage12Binding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import registration.RegInputDataHolder
import navigation.RegistrationNavigator
import registrationpage.RegistrationEvent
import registrationpage.RegistrationIntent
import registrationpage.RegistrationState
import registrationpage.RegistrationViewModel
import app.viewmodel3.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay

class RegistrationPage1_2Fragment :
    BaseFragment<FragmentRegistrationPage12Binding>(),
    FlowViewCallbacks<RegistrationState, RegistrationEvent> {

    @Inject
    lateinit var viewModelProvider: Provider<RegistrationViewModel>

    /**
     * Built on first access, which must come after injectDependencies in onCreate because the
     * factory lambda reads viewModelProvider. ViewModelProvider.get returns the instance already
     * in this fragment's ViewModelStore when there is one, so field values outlive view
     * recreation.
     */
    private val viewModel: RegistrationViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(RegistrationViewModel::class.java)
    }

    /**
     * Receives this fragment as its FlowViewCallbacks together with the view model, and is
     * connected in onViewCreated with the view lifecycle's scope.
     */
    private val connector by lazy { FlowVMConnector(this, viewModel) }

    @Inject
    lateinit var regInputDataHolder: RegInputDataHolder

    override val TAG: String = "RegistrationPage1_2Fragment"

    /**
     * Read once in onCreate from the "is_from_trueCaller" argument, and false when the argument or
     * the whole Bundle is missing. When true, dispatchNameInputs never moves focus.
     */
    private var isFromTrueCaller = false

    private var listener: RegistrationNavigator? = null

    /**
     * Holds the til view recorded by a field's focus listener when that field gains focus, not the
     * EditText itself, and is never reset when focus leaves. onContinueClick and
     * dispatchNameInputs read it.
     */
    private var focusedView: View? = null

    /**
     * Both stay null before the first onResume and on devices below Android O.
     */
    private var autofillManager: AutofillManager? = null
    private var autofillCallback: AutofillManager.AutofillCallback? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_registration_page1_2

    /* ================= Lifecycle ================= */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement RegistrationNavigator is not told to move on.
        if (context is RegistrationNavigator) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // With the host reference dropped, a NavigateNext that arrives while detached is ignored
        // instead of going to a stale activity.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before anything touches viewModel; its lazy factory needs the injected
        // viewModelProvider, and onViewCreated is its first use.
        injectDependencies()
        arguments?.let {
            isFromTrueCaller = it.getBoolean("is_from_trueCaller")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        connectFlow()
    }

    override fun onResume() {
        super.onResume()
        // Each resume builds a fresh callback object, and onPause removes it, so autofill events
        // are only handled while this page is in the foreground.
        registerAutofillCallback()
    }

    override fun onPause() {
        super.onPause()
        unregisterAutofillCallback()
    }

    override fun renderState(state: RegistrationState) {
        log("render: $state")

        binding.tvHeader.text = state.header

        val continueBtn = state.continueButton
        binding.btnContinue.apply {
            visibility = if (continueBtn.visible) View.VISIBLE else View.GONE
            isEnabled = continueBtn.enabled
        }
    }

    override fun onEvent(event: RegistrationEvent) {
        log("event: $event")

        when (event) {
            RegistrationEvent.Idle -> Unit
            RegistrationEvent.NavigateNext -> {
                // When no RegistrationNavigator host is attached, listener is null and the event
                // does nothing.
                listener?.showPage1_3(false)
            }
            RegistrationEvent.FocusDobMonth -> {
                binding.etDobMonth.requestFocus()
            }
            RegistrationEvent.FocusDobYear -> {
                binding.etDobYear.requestFocus()
            }
            else -> Unit
        }
    }

    /* ================= Setup ================= */


    private fun bindEditorActions() {
        // Next moves focus to the following field. Returning true marks the action handled, and
        // false leaves other actions to the default handling.
        binding.etFirstName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etLastName.requestFocus()
                true
            } else false
        }
        binding.etFirstName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etLastName.requestFocus()
                true
            } else false
        }

        binding.etLastName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etDobDay.requestFocus()
                true
            } else false
        }

        binding.etDobDay.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etDobMonth.requestFocus()
                true
            } else false
        }

        binding.etDobMonth.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etDobYear.requestFocus()
                true
            } else false
        }

        binding.etDobYear.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done goes through performClick, so it takes the same onContinueClick path as a
                // tap, keyboard hiding included.
                binding.btnContinue.performClick()
                true
            } else false
        }
    }

    private fun setupView() {

        // Dispatched each time the view is created, before any collector below starts.
        viewModel.dispatch(RegistrationIntent.Init)

        bindEditorActions()

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed, so binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.firstName.collect { field ->
                binding.tilFirstName.error = field.error // Set error

                // When this is false, the typed text stays as it is, and field.value drives only
                // the error and the cursor position.
                if (isGoogleorSelfSignup()) binding.etFirstName.setText(field.value)
                // When the text was not replaced above, field.value can be longer than the
                // EditText's content, and setSelection then throws. For example, a five-character
                // value with an empty field asks for index 5 in text of length 0. The catch keeps
                // the collector alive.
                try {
                    binding.etFirstName.setSelection(field.value?.length ?: 0)
                } catch (e : Exception) {
                    e.printStackTrace()
                }

                // Re-set on every emission, replacing the previous listener. On each gain or loss
                // of focus it sends the trimmed text with the focus flag, and on gain it records
                // the layout in focusedView.
                binding.etFirstName.setOnFocusChangeListener { view, b ->
                    viewModel.dispatch(RegistrationIntent.FirstNameFocusChanged((view as EditText).text.toString().trim(), b))
                    if (b) {
                        setFocusedView(binding.tilFirstName)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.lastName.collect { field ->
                binding.tilLastName.error = field.error // Set error

                if (isGoogleorSelfSignup()) binding.etLastName.setText(field.value)
                try {
                    binding.etLastName.setSelection(field.value?.length ?: 0)
                } catch (e : Exception) {
                    e.printStackTrace()
                }

                binding.etLastName.setOnFocusChangeListener { view, b ->
                    viewModel.dispatch(RegistrationIntent.LastNameFocusChanged((view as EditText).text.toString().trim(), b))
                    if (b) {
                        setFocusedView(binding.tilLastName)
                    }
                }
            }
        }

        // Each date part gets a single space as its error, not the message. The readable text
        // reaches the binding only through the errorMessage collector below.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dobDay.collect { dobDay ->

                binding.tilDobDay.error =
                    if (dobDay.error != null) {
                        " "
                    } else {
                        null
                    }

                // Unlike the names, date text is always overwritten with the view model's value.
                binding.etDobDay.setText(dobDay.value)
                try {
                    binding.etDobDay.setSelection(dobDay.value?.length ?: 0)
                } catch (e : Exception) {
                    e.printStackTrace()
                }

                binding.etDobDay.setOnFocusChangeListener { view, b ->
                    viewModel.dispatch(RegistrationIntent.DobDayFocusChanged((view as EditText).text.toString().trim(), b))
                    if (b) {
                        setFocusedView(binding.tilDobDay)
                    }
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dobMonth.collect { dobMonth ->

                binding.tilDobMonth.error =
                    if (dobMonth.error != null) {
                        " "
                    } else {
                        null
                    }

                binding.etDobMonth.setText(dobMonth.value)
                try {
                    binding.etDobMonth.setSelection(dobMonth.value?.length ?: 0)
                } catch (e : Exception) {
                    e.printStackTrace()
                }

                binding.etDobMonth.setOnFocusChangeListener { view, b ->
                    viewModel.dispatch(RegistrationIntent.DobMonthFocusChanged((view as EditText).text.toString().trim(), b))
                    if (b) {
                        setFocusedView(binding.tilDobMonth)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dobYear.collect { dobYear ->

                binding.tilDobYear.error =
                    if (dobYear.error != null) {
                        " "
                    } else {
                        null
                    }

                binding.etDobYear.setText(dobYear.value)
                try {
                    binding.etDobYear.setSelection(dobYear.value?.length ?: 0)
                } catch (e : Exception) {
                    e.printStackTrace()
                }

                binding.etDobYear.setOnFocusChangeListener { view, b ->
                    viewModel.dispatch(RegistrationIntent.DobYearFocusChanged((view as EditText).text.toString().trim(), b))
                    if (b) {
                        setFocusedView(binding.tilDobYear)
                    }
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.errorMessage.collect { error ->

                binding.setErrorMessage(error.error)

            }
        }

        // The watchers are attached before any collector runs, so every setText in a collector is
        // also reported back as a Changed intent carrying the same value.
        bindTextWatchers()

        binding.btnContinue.setOnClickListener {
            onContinueClick(it)
        }

    }

    private fun registerAutofillCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Leaving an earlier instance registered here would let it survive;
            // unregisterAutofillCallback removes only the latest one.
            autofillCallback = object : AutofillManager.AutofillCallback() {
                override fun onAutofillEvent(view: View, event: Int) {
                    super.onAutofillEvent(view, event)

                    // Only the event for the autofill UI being hidden is handled; all other
                    // autofill events are ignored.
                    if (event == AutofillManager.AutofillCallback.EVENT_INPUT_HIDDEN) {
                        // Uses the fragment's lifecycleScope rather than the view's, waits 300 ms,
                        // then reads binding in dispatchNameInputs.
                        lifecycleScope.launchWhenStarted {

                            delay(300)

                            dispatchNameInputs()
                        }
                    }
                }
            }

            // A null context leaves the manager null, so nothing is registered.
            autofillManager =
                context?.getSystemService(AutofillManager::class.java)

            // Without autofill support the callback object is built but never registered.
            if (autofillManager?.isAutofillSupported == true) {
                autofillManager?.registerCallback(autofillCallback)
            }
        }
    }

    private fun unregisterAutofillCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillCallback?.let {
                autofillManager?.unregisterCallback(it)
            }
        }
    }

    /**
     * Sends each non-empty name trimmed, whereas the text watchers send raw text. The emptiness
     * test is on untrimmed text, so "  " still dispatches "". Focus moves to a name's layout
     * unless focusedView already holds it or the page came from TrueCaller. With both names
     * filled, the last-name layout ends up focused.
     */
    private fun dispatchNameInputs() {
        if (binding.etFirstName.text.toString().isNotEmpty()) {
            viewModel.dispatch(
                RegistrationIntent.FirstNameChanged(
                    binding.etFirstName.text.toString().trim()
                )
            )

            if (focusedView != binding.tilFirstName && !isFromTrueCaller) {
                binding.tilFirstName.requestFocus()
            }
        }

        if (binding.etLastName.text.toString().isNotEmpty()) {
            viewModel.dispatch(
                RegistrationIntent.LastNameChanged(
                    binding.etLastName.text.toString().trim()
                )
            )

            if (focusedView != binding.tilLastName && !isFromTrueCaller) {
                binding.tilLastName.requestFocus()
            }
        }
    }

    /**
     * Every change, typed or set in code, dispatches the untrimmed text from onTextChanged. The
     * before- and after-change callbacks do nothing.
     */
    private fun bindTextWatchers() {
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.dispatch(RegistrationIntent.FirstNameChanged(s.toString()))
            }
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.dispatch(RegistrationIntent.LastNameChanged(s.toString()))
            }
        })

        binding.etDobDay.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.dispatch(RegistrationIntent.DobDayChanged(s.toString()))
            }
        })

        binding.etDobMonth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.dispatch(RegistrationIntent.DobMonthChanged(s.toString()))
            }
        })

        binding.etDobYear.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.dispatch(RegistrationIntent.DobYearChanged(s.toString()))
            }
        })
    }

    /* ================= Actions ================= */

    private fun onContinueClick(view: View) {
        focusedView?.let { hideKeyboard(it) }
        // Clearing focus here takes focus from the field being edited, and that field's focus
        // listener then dispatches its FocusChanged intent with false at once.
        focusedView?.clearFocus()
        // Posting 50 ms later on the container's queue puts ContinueClicked behind that focus-loss
        // intent. If no field was ever focused, the two calls above do nothing and only this
        // dispatch runs.
        binding.container.postDelayed({
            onContinueDelayed()
        }, 50)
    }

    /**
     * Called from each field's focus listener on gain. Null clears the record.
     */
    fun setFocusedView(view: View?) {
        focusedView = view
    }

    private fun onContinueDelayed() {
        viewModel.dispatch(RegistrationIntent.ContinueClicked)
    }

    /* ================= DI + Flow ================= */

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun connectFlow() {
        connector.connect(viewLifecycleOwner.lifecycleScope)
    }

    private fun isGoogleorSelfSignup(): Boolean {

        // A null metaData rules out only the Google case. The "Self" match is exact and
        // case-sensitive.
        return regInputDataHolder.metaData?.signupType == SignupType.GOOGLE || regInputDataHolder.regInputData.profileFor == "Self"
    }


}
