/*
 * Runs one registration step that collects a country code, a mobile number, an about-me text and
 * an affiliate checkbox. onCreate injects the view model provider, sends StartAction and starts
 * the connector, which feeds states to renderState and one-off effects to onEvent. Each
 * ContentState goes through a RegistrationWidgetBinder whose callbacks copy one widget model each
 * onto the views. Listeners added in onViewCreated send ViewActions back. The fields aboutEdited
 * and errorShownCount carry about-me progress between state renders and text changes.
 */
package com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.ICanNavidageToReg3
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3SelectionFields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3TextFields
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import aboutme.AboutMeHelperCallback
import databinding.FragmentRegistrationPage2_3Binding
import app.di4.InjectorHolder
import dialog.showDialog
import autocomplete.AutoCompleteBinder
import app.viewmodel3.ViewModelFactory
import app.advsearch.flow.FlowViewCallbacks
import app.lookup.options.Selection
import app.ui.tooltip.TooltipHelper
import app.ui.widget.applyWidgetState
import registration.page2_3.viewmodel.Page2_3ViewModel
import registration.page2_3.viewmodel.ViewAction
import registration.page2_3.viewmodel.ViewEffect
import registration.page2_3.viewmodel.ViewState
import registration.widget.RegistrationWidgetBinder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Registration page 2.3. Renders ViewState, reacts to ViewEffect, and sends user input to
 * Page2_3ViewModel as ViewAction. The "reg_2_3" trace starts in onCreate and stops when content
 * renders.
 */
class RegistrationPage2_3Fragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentRegistrationPage2_3Binding>(),
    FlowViewCallbacks<ViewState, ViewEffect>,
    PerformanceTracker by FirebasePerformanceTracker("reg_2_3") {
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })
            .get(Page2_3ViewModel::class.java)
    }
    /**
     * Passes this fragment as the FlowViewCallbacks target, so renderState and onEvent receive
     * what the view model emits.
     */
    private val connector by lazy { FlowVMConnector2<ViewState, ViewEffect, ViewAction>(this, viewModel) }
    /**
     * Nullable because it belongs to the current view. A new one is built each time onViewCreated
     * runs.
     */
    private var aboutAdapter: RegistrationWidgetBinder? = null
    /**
     * This counter lives as long as the fragment instance and is not reset when the view is
     * recreated. It caps how many times handleAbout sends AddAction.
     */
    private var errorShownCount = 1
    /**
     * Stays false until the about watcher has run once. While it is false, handleAbout always
     * writes the text and updateAboutTextChanged changes no visibility.
     */
    private var aboutEdited = false
    /**
     * Serves as the threshold for the trimmed character counter, for the AddAction check and for
     * the untrimmed help-link check.
     */
    private val minAboutLength = 50
    private val tagName = "RegistrationPage2_3Fragment"

    @Inject
    lateinit var viewModelProvider: Provider<Page2_3ViewModel>

    override val TAG: String = tagName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the trace also covers the base class setup.
        startTracking()
        super.onCreate(savedInstanceState)
        // Must come before the viewModel access below, because the lazy factory reads the injected
        // provider.
        injectDependencies()
        viewModel.add(ViewAction.StartAction)
        connector.observe(lifecycleScope)
    }

    /**
     * Removes the focus listeners first so that focus lost during teardown sends no
     * TextFocusOutAction.
     */
    override fun onDestroyView() {
        clearFocusListeners()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aboutAdapter = null
        // Each new view gets a fresh binder, so its callbacks write into the current binding.
        aboutAdapter = createAboutAdapter()
        setupListeners()
        bindFocusListeners()
        // Sent on every view creation, including recreation after returning from the back stack.
        viewModel.add(ViewAction.AboutMeHintAction)
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_page2_3

    override fun renderState(state: ViewState) {
        log("render: $state")
        when (state) {
            ViewState.InitialState -> {
                // Only the loader is shown here; the form layout keeps whatever visibility the
                // layout gives it until content arrives.
                binding.layoutLoading.visibility = View.VISIBLE
            }
            is ViewState.ContentState -> {
                // Binding runs in a coroutine on lifecycleScope. The loader is hidden and the form
                // shown only after bind returns, and stopTracking is called on every ContentState,
                // not only the first.
                lifecycleScope.launch {
                    aboutAdapter?.bind(state.data)
                    if (binding.layoutLoading.visibility == View.VISIBLE) {
                        binding.layoutLoading.visibility = View.GONE
                    }
                    binding.addProfileLayout.visibility = View.VISIBLE
                    stopTracking()
                }
            }
        }
    }

    override fun onEvent(event: ViewEffect) {
        log("event: $event")
        when (event) {
            is ViewEffect.ShowAboutMeEffect -> {
                showAboutMeHelper(event.type)
            }
            is ViewEffect.ProfileResultEffect -> {
                // A null reglogger token is passed on as an empty string.
                val regloggerToken = event.regloggerToken ?: ""
                // Done before navigating, so fields that lose focus while the screen changes do
                // not trigger focus-out validation.
                clearFocusListeners()
                // The parent fragment takes priority over the activity. If neither implements
                // ICanNavidageToReg3, nothing navigates, but the focus listeners are already gone.
                if (parentFragment is ICanNavidageToReg3) {
                    (parentFragment as ICanNavidageToReg3).navigateToReg3(
                        event.memberLogin, event.isROG, event.nextPage, event.status, event.improveFamilyStatus, regloggerToken
                    )
                } else if (activity is ICanNavidageToReg3) {
                    (activity as ICanNavidageToReg3).navigateToReg3(
                        event.memberLogin, event.isROG, event.nextPage, event.status, event.improveFamilyStatus, regloggerToken
                    )
                }
            }
            is ViewEffect.ErrorEffect -> {
                // The effect's message is appended after a fixed English prefix.
                showSnackbar("Error occurred, try again later. ${event.message}")
            }
            is ViewEffect.AssistanceEffect -> {
                // The effect's type is passed through so that the dialog's positive button can
                // reopen the about-me helper with that same type.
                showAlertDialog(event.title, event.message, event.type)
            }
        }
    }

    private fun showAlertDialog(title: String, message: String, type: String) {
        // No dialog appears while the fragment is not attached to an activity.
        activity?.let {
            it.showDialog(R.style.Theme_Zalvara_AlertDialogBox, {
                setTitle(title)
                setMessage(message)
                // The positive button reopens the helper dialog. The negative button only
                // dismisses.
                setPositiveButton(R.string.dialog_alert_message_about_me_positive_action) { _, _ ->
                    retryAboutMeHelper(type)
                }
                setNegativeButton(R.string.dialog_alert_message_about_me_negative_action) { _, _ -> }
            }, false)
        }
    }

    /**
     * Builds a new helper dialog on each call. Both callbacks hide the keyboard and clear focus
     * from tvAbout. If tvAbout had focus, clearing it fires its focus listener, which sends
     * TextFocusOutAction for AboutMe.
     */
    private fun showAboutMeHelper(type: String) {
        AboutMeHelperDialog().configure(type, object : AboutMeHelperCallback {
            override fun onCancel() {
                binding.tvAbout.hideKeyboard()
                binding.tvAbout.clearFocus()
            }

            override fun onSave(description: String) {
                // The saved text goes to the view model, not straight into tvAbout. It appears in
                // the field through the next state's handleAbout.
                viewModel.add(ViewAction.UpdateAboutMeAction(description))
                binding.textViewAboutMeError.visibility = View.GONE
                binding.tvAbout.hideKeyboard()
                binding.tvAbout.clearFocus()
            }
        }).show(childFragmentManager, "dialog_about_me_helper")
    }

    private fun bindFocusListeners() {
        with(binding) {
            bindFocusListener(etMobileNumber, Reg2x3TextFields.Mobile)
            bindFocusListener(tvAbout, Reg2x3TextFields.AboutMe)
        }
    }

    private fun clearFocusListeners() {
        with(binding) {
            etMobileNumber.onFocusChangeListener = null
            tvAbout.onFocusChangeListener = null
        }
    }

    /**
     * Reacts only when the field loses focus (b is false), so gaining focus sends nothing.
     */
    private fun bindFocusListener(text: EditText, fields: Reg2x3TextFields) {
        text.setOnFocusChangeListener { _, b ->
            if(!b) {
                viewModel.add(ViewAction.TextFocusOutAction(fields))
            }
        }
    }

    private fun createAboutAdapter(): RegistrationWidgetBinder {
        // Each widget slot of the binder is wired to one handler. The button slot drives the
        // submit button, and tertiaryTextWidget only supplies the heading text.
        return RegistrationWidgetBinder().apply {
            selectionWidget = ::handleCountryCode
            primaryTextWidget = ::handleMobile
            secondaryTextWidget2 = ::handleAbout
            firstToggleWidget = ::handleAffiliate
            secondToggleWidget = ::handleAffiliatedTooltip
            buttonWidget = ::handleCreateProfileButton
            tertiaryTextWidget = ::handleHeadingChange
        }
    }

    private fun handleCountryCode(data: SelectionWidgetData<Selection>) {
        with(binding) {
            ilMobileCountry.applyWidgetState(data)
            ilMobileCountry.hint = getString(R.string.reg_country_code)
            ilMobileCountry.error = data.validationError
            // The searchable list is set up again on every state with the current options and
            // value. Picking an entry sends SelectionChangedAction for the country code.
            AutoCompleteBinder.setupSearchableSelection(etMobileCountry, data.options, "Countries", data.value, {},
                    fun(it: Selection) {
                        viewModel.add(ViewAction.SelectionChangedAction(Reg2x3SelectionFields.CountryCode, it))
                    }
            )
        }
    }

    private fun handleMobile(data: TextInputWidgetData) {
        with(binding) {
            ilMobileNumber.applyWidgetState(data)
            ilMobileNumber.error = data.validationError
            val currentNumber = etMobileNumber.text.toString()
            // setText fires the mobile TextWatcher, which would send the same value back as
            // TextChangedAction. Skipping equal values avoids that echo and keeps the cursor where
            // it is.
            if (currentNumber != data.value) {
                etMobileNumber.setText(data.value)
            }
            ilMobileNumber.hint = data.label
            // The tooltip icon follows the widget's isVisible flag.
            ivTooltipMobile.visibility = if (data.isVisible)  View.VISIBLE else View.GONE
        }
    }

    private fun handleHeadingChange(data: TextInputWidgetData) {
        with(binding) {
            heading.text = data.label
        }
    }

    private fun handleCreateProfileButton(data: ButtonWidgetData) {
        with(binding) {
            // A value of "loading", in any letter case, shows the button's spinner instead of a
            // label. For example, "Loading" gives the spinner and "Create profile" gives that
            // text.
            if (data.value.lowercase() == "loading") {
                btnSelectId.showLoading()
            } else {
                btnSelectId.hideLoading()
                btnSelectId.binding.button.text = data.value
            }
            btnSelectId.isEnabled = data.isEnabled
            btnSelectId.visibility = if (data.isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun handleAbout(data: TextInputWidgetData) {
        with(binding) {
            // Sets the text only when it differs (or before the watcher has first run, so the
            // counter and labels get their initial state), since setText fires the about
            // TextWatcher below and would send TextChangedAction again.
            if (tvAbout.text.toString() != data.value || !aboutEdited) {
                tvAbout.setText(data.value)
            }
            tvAbout.hint = data.hint

            // When validationError is null, this whole block is skipped and the error view keeps
            // its current visibility.
            if (data.validationError != null) {
                val textLength = TextUtils.getTrimmedLength(data.value)
                // For example, a state with an error and a value of 30 trimmed characters sends
                // AddAction. Only the first two such states do so.
                if (textLength < minAboutLength) {
                    // counter starts at 1, so the action is sent at most twice
                    if (errorShownCount <= 2) {
                        errorShownCount += 1
                        viewModel.add(ViewAction.AddAction)
                    }
                }
                // An empty error string hides the error view instead of showing a blank message.
                textViewAboutMeError.visibility = if (data.validationError.isNullOrEmpty()) View.GONE else View.VISIBLE
                textViewAboutMeError.text = data.validationError
            }

            aboutUserEditTitle.text = data.label
        }
    }

    private fun handleAffiliate(data: BooleanWidgetData) {
        with(binding) {
            cbAddProfile.applyWidgetState(data)
            tvAddProfile.applyWidgetState(data)
            // CompoundButton notifies its change listener only when the checked value actually
            // changes. So this sends BooleanChangedAction back only when the state differs from
            // what is on screen.
            cbAddProfile.isChecked = data.value
            tvAddProfile.text = data.label
        }
    }

    private fun handleAffiliatedTooltip(data: BooleanWidgetData) {
        with(binding) {
            // The click listener is replaced on every state, so the tooltip always shows the
            // latest label.
            imageView2.setOnClickListener {
                showAffiliatedTooltip(data, it)
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun setupListeners() {
        binding.ivTooltipMobile.setOnClickListener {
            showMobileTooltip(it)
        }

        // On each change, the about watcher updates the counter and labels, sends
        // TextChangedAction and updates the help link. All of this is skipped while context is
        // null.
        binding.tvAbout.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The two lengths differ when the text has leading or trailing spaces. For
                // example, "  ab " gives a total of 5 and a trimmed length of 2.
                val totalLength = s?.length ?: 0
                val trimmedLength = if (s != null) TextUtils.getTrimmedLength(s) else 0
                context?.let {
                    updateAboutCharCount(it, trimmedLength)
                    forwardSuggestedSection(totalLength, trimmedLength)

                    if (s != null) {
                        viewModel.add(ViewAction.TextChangedAction(Reg2x3TextFields.AboutMe, s.toString()))
                        updateAboutTextChanged(s)
                    }
                }
            }
        })

        binding.tvHelpMe.setOnClickListener {
            onHelpMeClicked(it)
        }

        binding.btnSelectId.setOnClickListener {
            onSelectIdClicked(it)
        }

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change, including one from setText in handleMobile, is sent to the view
                // model.
                viewModel.add(ViewAction.TextChangedAction(Reg2x3TextFields.Mobile, s.toString()))
            }
        })

        binding.cbAddProfile.setOnCheckedChangeListener { _, isChecked ->
            onAffiliateChecked(isChecked)
        }
    }

    private fun updateAboutTextChanged(s: CharSequence) {
        // Uses the untrimmed length, unlike the counter. At 49 characters the help link is shown
        // and the error hidden; at 50 or more the link is hidden.
        if (aboutEdited) {
            binding.tvHelpMe.visibility = if (s.length < minAboutLength) View.VISIBLE else View.GONE
            if (s.length < minAboutLength) binding.textViewAboutMeError.visibility = View.GONE
        } else if (!aboutEdited) {
            // The first text change, which is usually handleAbout's initial setText, only flips
            // this flag. Help-link updates start with the second change.
            aboutEdited = true
        }
    }

    private fun showMobileTooltip(view: View) {
        // Shows a fixed string resource anchored to the tapped icon.
        TooltipHelper.showTooltip(text = requireContext().getString(R.string.reg_mobile_number_tooltip), anchor = view, duration = 3000)
    }

    private fun showAffiliatedTooltip(data: BooleanWidgetData, view: View) {
        TooltipHelper.showTooltip(text = data.label, anchor = view, duration = 3000)
    }

    private fun onAffiliateChecked(isChecked: Boolean) {
        viewModel.add(ViewAction.BooleanChangedAction(Reg2x3BooleanFields.AffiliatedFlag, isChecked))
    }

    private fun onSelectIdClicked(view: View?) {
        viewModel.add(ViewAction.SubmitAction)
    }

    private fun onHelpMeClicked(view: View?) {
        viewModel.add(ViewAction.AboutMeAssistanceAction)
    }

    private fun retryAboutMeHelper(type: String) {
        showAboutMeHelper(type)
    }

    private fun updateAboutCharCount(context: Context, trimmedLength: Int) {
        val minLength = minAboutLength
        // Shows the trimmed count. For example, 49 trimmed characters give red text with the
        // minimum-length hint, and 50 give green text with the maximum-length hint and hide the
        // error.
        binding.charCount.setText(trimmedLength.toString())
        if (trimmedLength >= minLength) {
            binding.textViewAboutMeError.visibility = View.GONE
            binding.suggestedText.setText(getString(R.string.about_max_char))
            binding.charCount.setTextColor(ContextCompat.getColor(context, R.color.green_13))
        } else {
            binding.suggestedText.setText(getString(R.string.about_min_char))
            binding.charCount.setTextColor(ContextCompat.getColor(context, R.color.red_19))
        }
    }

    private fun forwardSuggestedSection(
        totalLength: Int,
        trimmedLength: Int,
    ) {
        // Both lengths are zero only for empty text. Whitespace-only input such as "   " has a
        // total of 3, so the counter stays visible and shows 0.
        if (totalLength == 0 && trimmedLength == 0) {
            binding.tvHelpMeLabel.text = getString(R.string.write_about_friends)
            binding.charCount.visibility = View.GONE
            binding.suggestedText.visibility = View.GONE
        } else {
            binding.tvHelpMeLabel.text = getString(R.string.edit_suggested)
            binding.charCount.visibility = View.VISIBLE
            binding.suggestedText.visibility = View.VISIBLE
        }
    }
}
