/*
 * Runs a registration screen where the user writes an about-me text, ticks an affiliated-profile
 * checkbox and continues. User input goes one way: the text watcher, focus, click and checkbox
 * listeners each turn an interaction into a Page2_3CaseBAction for the view model. Data comes back
 * through renderState, which passes the Loaded widget state to a RegistrationWidgetBinder whose
 * callbacks fill the text field, checkbox, tooltip, continue button and heading. It also comes
 * back through onEvent, which opens the helper dialog, an error dialog or snackbar, or navigates
 * on. Dependencies must be injected in onCreate before the lazy view model is first read.
 */
package com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_5.fragment

import aboutme.AboutMeHelperCallback as Callback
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
import com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment.AboutMeHelperDialog
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3TextFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import databinding.RegistrationRedesignPage2_5Binding
import app.di4.InjectorHolder
import dialogs.LabelUtil
import app.advsearch.flow.FlowViewCallbacks
import kotlinx.coroutines.launch
import navigation.RegistrationNavigationListener
import viewdata.Page2_3CaseBAction
import viewdata.Page2_3CaseBEvent as Page2_3CaseBEffect
import viewdata.Page2_3CaseBViewState as Page2_3CaseBState
import registration.viewdata.Page2_3CaseBViewModel
import app.viewmodel3.ViewModelFactory
import app.registration.widgets2.RegistrationWidgetBinder
import app.ui.tooltip.TooltipHelper
import app.ui.widget.applyWidgetState
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements FlowViewCallbacks so that renderState and onEvent receive the view model's state and
 * events, and PerformanceTracker by forwarding to one FirebasePerformanceTracker.
 */
class RegistrationRedesignPage2_5Fragment: FirebasePerformanceBaseFragmentDatabinding<RegistrationRedesignPage2_5Binding>(),
    FlowViewCallbacks<Page2_3CaseBState, Page2_3CaseBEffect>, PerformanceTracker {
    /**
     * Filled by injectDependencies in onCreate; reading viewModel before that would fail on this
     * uninitialised lateinit.
     */
    @Inject
    lateinit var viewModelProvider: Provider<Page2_3CaseBViewModel>

    /**
     * Created on first use through ViewModelProvider, so the injected provider is called only when
     * no Page2_3CaseBViewModel is stored for this fragment yet.
     */
    private val viewModel by lazy { ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(
        Page2_3CaseBViewModel::class.java) }

    /**
     * Pairs this fragment, as FlowViewCallbacks, with the view model; observeViewModel starts it
     * on the fragment's lifecycleScope.
     */
    private val brivaDor by lazy { FlowVMConnector2(this, viewModel) }

    private val tracker = FirebasePerformanceTracker("reg_redesign_2_4")

    /**
     * The about-me threshold, compared against the trimmed length in handleAbout and updateCounter
     * but against the raw length in updateHelpVisibility.
     */
    private val minLength = 50
    private val tagName = "RegistrationRedesignPage2_5Fragment"
    // The short-text warning is sent to the view model at most twice
    private var warningCount = 1
    /**
     * False until the first text change, so the help link and error are left as they are on that
     * first change.
     */
    private var hasTyped = false
    private var widgetBinder: RegistrationWidgetBinder? = null
    private var navigationListener: RegistrationNavigationListener? = null

    /**
     * Only losing focus is reported; gaining focus sends nothing.
     */
    private fun setFocusListener(
        text: EditText,
        fields: Reg2x3TextFields
    ) {
        text.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.handleAction(Page2_3CaseBAction.FieldFocusLost(fields))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_redesign_page2_5

    private fun bindAboutMeFocus() {
        setFocusListener(binding.tvAbout, Reg2x3TextFields.AboutMe)
    }

    private fun createBinder(): RegistrationWidgetBinder {
        return RegistrationWidgetBinder().apply {
            textInputCallback = ::handleAbout
            checkboxCallback = ::handleAffiliate
            toggleCallback = ::handleAffiliatedTooltip
            buttonCallback = ::handleContinueButton
            secondTextCallback = ::handleHeadingChange
        }
    }

    /**
     * setText here fires the text watcher, so every rendered value is also sent back as
     * AboutTextChanged and updates the counter.
     */
    private fun handleAbout(data: TextInputWidgetData) {
        binding.tvAbout.setText(data.value)
        binding.tvAbout.hint = data.hint
        data.validationError?.let {
            // Example: a 40-character trimmed value with a validation error counts as a shown
            // warning; a 60-character one does not, but its error text is still displayed.
            if (TextUtils.getTrimmedLength(data.value) < minLength) {
                if (warningCount <= 2) {
                    warningCount++
                    viewModel.handleAction(Page2_3CaseBAction.AboutMeErrorShown)
                }
            }
            // An empty validation message hides the error label, while a null one leaves its
            // visibility and text unchanged.
            binding.textViewAboutMeError.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.textViewAboutMeError.text = data.validationError
        }
        binding.tvAboutLabel.text = data.label
    }

    /**
     * Example: after the first change, 30 characters show the help link and hide the error, while
     * 50 or more hide the help link.
     */
    private fun updateHelpVisibility(sequence: CharSequence) {
        if (hasTyped) {
            binding.tvHelpMe.visibility =
                if (sequence.length >= minLength) View.GONE else View.VISIBLE
            if (sequence.length < minLength) {
                binding.textViewAboutMeError.visibility = View.GONE
            }
        } else {
            hasTyped = true
        }
    }

    private fun handleAffiliate(data: BooleanWidgetData) {
        binding.cbAddProfile.applyWidgetState(data)
        binding.tvAddProfile.applyWidgetState(data)
        // If this changes the checked state, the checkbox listener from setupListeners fires and
        // sends AffiliateChanged.
        binding.cbAddProfile.isChecked = data.value
        binding.tvAddProfile.text = data.label
    }

    /**
     * Each render replaces the click listener, so the tooltip always shows the latest label.
     */
    private fun handleAffiliatedTooltip(data: BooleanWidgetData) {
        binding.ivAffiliatedInfo.setOnClickListener {
            TooltipHelper.showTooltip(it, data.label, 0)
        }
    }

    private fun updateSuggestion(
        length: Int,
        trimmed: Int
    ) {
        // The trimmed length never exceeds the full length, so this is true for any non-empty
        // text. Example: three spaces give length 3 and trimmed 0, so the counter shows 0.
        val hasText = length != 0 || trimmed != 0
        if (hasText) {
            binding.tvSuggestion.text = getString(R.string.edit_suggested_case_b)
            binding.tvAboutCount.visibility = View.VISIBLE
            binding.tvAboutLimitPostfix.visibility = View.VISIBLE
        } else {
            binding.tvSuggestion.text = getString(R.string.write_about_friends)
            binding.tvAboutCount.visibility = View.GONE
            binding.tvAboutLimitPostfix.visibility = View.GONE
        }
    }

    private fun handleContinueButton(data: ButtonWidgetData) {
        // A value of "Loading" in any letter case switches the button to its loading look; any
        // other value is used as the button title.
        if (data.value.lowercase() == "loading") {
            binding.btnContinue.showLoading()
        } else {
            binding.btnContinue.reset()
            binding.btnContinue.binding.defaultTitle = data.value
        }
        binding.btnContinue.isEnabled = data.isEnabled
        binding.btnContinue.applyWidgetState(data)
    }

    private fun updateCounter(
        context: Context,
        count: Int
    ) {
        binding.tvAboutCount.text = "$count"
        // Example: 49 trimmed characters show the count in red; 50 turn it green and hide the
        // about-me error.
        if (count >= minLength) {
            binding.textViewAboutMeError.visibility = View.GONE
            binding.tvAboutLimitPostfix.text = getString(R.string.about_me_limit_postfix_case_b)
            binding.tvAboutCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_13
                )
            )
        } else {
            binding.tvAboutLimitPostfix.text = getString(R.string.about_me_limit_postfix_case_b)
            binding.tvAboutCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_19
                )
            )
        }
    }

    private fun handleHeadingChange(data: TextInputWidgetData) {
        binding.tvHeading.text = data.label
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements RegistrationNavigationListener is kept; otherwise
        // NavigateNext has no effect.
        if (context is RegistrationNavigationListener) {
            navigationListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracking starts before super.onCreate and is stopped in renderState once a Loaded state
        // has been applied.
        startTracking()
        super.onCreate(savedInstanceState)
        // Must come before the next line, which is the first read of viewModel.
        injectDependencies()
        viewModel.handleAction(Page2_3CaseBAction.Opened)
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new binder is made for each new view, so its callbacks use this view's binding.
        widgetBinder = null
        widgetBinder = createBinder()
        setupListeners()
        bindAboutMeFocus()
        viewModel.handleAction(Page2_3CaseBAction.ViewCreated)
        activity?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    private fun observeViewModel() {
        brivaDor.observe(lifecycleScope)
    }

    private fun removeFocusListener() {
        binding.tvAbout.onFocusChangeListener = null
    }

    override fun onDestroyView() {
        removeFocusListener()
        super.onDestroyView()
    }

    private fun setupListeners() {
        // Each change sends the counter, suggestion and help updates the trimmed and raw lengths.
        // When the text is not null, the full string also goes to the view model.
        binding.tvAbout.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(txt: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val length = charSequence?.length ?: 0
                val trimmed = charSequence?.let { TextUtils.getTrimmedLength(it) } ?: 0
                // Nothing is updated when the fragment has no context.
                context?.apply {
                    this@RegistrationRedesignPage2_5Fragment.updateCounter(this,trimmed)
                    updateSuggestion(length,trimmed)
                    charSequence?.let {
                        viewModel.handleAction(Page2_3CaseBAction.AboutTextChanged(Reg2x3TextFields.AboutMe,it.toString()))
                        updateHelpVisibility(it)
                    }
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.tvHelpMe.setOnClickListener { viewModel.handleAction(Page2_3CaseBAction.HelpClicked) }
        binding.btnContinue.setOnClickListener { viewModel.handleAction(Page2_3CaseBAction.SelectIdClicked) }
        binding.cbAddProfile.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleAction(Page2_3CaseBAction.AffiliateChanged(Reg2x3BooleanFields.AffiliatedFlag,isChecked))
        }
        binding.scrollView.smoothScrollTo(0, binding.scrollView.top)
    }

    /**
     * States other than Loading and Loaded are only logged.
     */
    override fun renderState(state: Page2_3CaseBState) {
        log("render: $state")
        if (state == Page2_3CaseBState.Loading) {
            binding.layoutLoading.visibility = View.VISIBLE
        } else if (state is Page2_3CaseBState.Loaded) {
            // The loading overlay is hidden only after the binder has applied the widget state.
            lifecycleScope.launch {
                widgetBinder?.setViewData(state.widgetState)
                if (binding.layoutLoading.visibility == View.VISIBLE) {
                    binding.layoutLoading.visibility = View.GONE
                }
                binding.addProfileLayout.visibility = View.VISIBLE

                stopTracking()
            }
        }
    }

    override fun onEvent(event: Page2_3CaseBEffect) {
        log("event: $event")
        when (event) {
            is Page2_3CaseBEffect.ShowAboutHelper -> {
                showAboutMeHelper(event.text)
            }
            Page2_3CaseBEffect.NavigateNext -> {
                // Removed before leaving, so the field losing focus during navigation sends no
                // FieldFocusLost.
                removeFocusListener()
                navigationListener?.navigateToLanding(Reg2RedesignLanding.Page5)
            }
            is Page2_3CaseBEffect.ShowError -> {
                // The view model's message is appended to a fixed prefix.
                showSnackbar("Error occurred, try again later. "+event.message)
            }

            is Page2_3CaseBEffect.ShowDialog -> {
                showErrorDialog(event.title, event.message, event.helperText)
            }
        }
    }
    private fun showErrorDialog(
        title: String,
        message: String,
        helperText: String
    ) {
        // Without an attached activity no dialog is shown.
        activity?.let {
            LabelUtil.showDialog(
                it,
                R.style.Theme_Zalvara_AlertDialogBox,
                {
                    this.setTitle(title)
                    this.setMessage(message)
                    // Accepting opens the about-me helper with the event's helper text; declining
                    // only closes the dialog.
                    setPositiveButton(R.string.dialog_alert_message_about_me_positive_action) { _, _ ->
                        this@RegistrationRedesignPage2_5Fragment.showAboutMeHelper(helperText)
                    }
                    setNegativeButton(R.string.dialog_alert_message_about_me_negative_action) { _, _ -> }
                },
                false
            )
        }
    }

    private fun showAboutMeHelper(s: String) {
        // Shown in the child fragment manager, so the dialog belongs to this fragment.
        AboutMeHelperDialog().configure(
            s,
            object : Callback {
                override fun onSave(description: String) {
                    // The chosen description goes to the view model, which is expected to render
                    // it back into the text field.
                    viewModel.handleAction(Page2_3CaseBAction.AboutHelperSelected(description))
                    binding.textViewAboutMeError.visibility = View.GONE
                    binding.tvAbout.hideKeyboard()
                    // If the field had focus, clearing it fires the focus listener, which sends
                    // FieldFocusLost.
                    binding.tvAbout.clearFocus()
                }

                override fun onCancel() {
                    binding.tvAbout.hideKeyboard()
                    binding.tvAbout.clearFocus()
                }
            }
        ).show(childFragmentManager, "dialog_about_me_helper")
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectPage25Fragment(this)
    }

    override fun addAttributeAndStop(value: String) {
        tracker.addAttributeAndStop(value)
    }

    /**
     * The log tag is the class name held in tagName.
     */
    override val TAG = tagName

    override fun startTracking() {
        tracker.startTracking()
    }

    override fun stopTracking() {
        tracker.stopTracking()
    }
}
