/*
 * Drives one registration step where the user writes an "about" text and ticks an affiliate
 * checkbox, sending every input to the view model as an action and drawing what comes back.
 * onCreate starts a performance trace, injects dependencies, sends Opened and begins observing
 * state and events through the connector. onViewCreated builds a widget state holder that routes
 * each widget's data to one handler, attaches the view listeners and sends ViewCreated. A Loaded
 * state feeds that holder and ends the trace, while events navigate, open dialogs or show a
 * snackbar. The about handlers share the hasTyped flag, the errorCount counter and the
 * minAboutLength threshold.
 */
package com.zalvara.android.feature.registration_case_b.presentation.registration_page2_3.fragment

import aboutme.AboutMeHelperCallback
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
import com.google.android.material.textfield.TextInputEditText
import com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment.AboutMeHelperDialog
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import app.databinding.LoaderSubmissionCtaBinding
import app.di4.InjectorHolder
import dialog.showDialog
import app.advsearch.flow.FlowViewCallbacks
import host.RegistrationHostListener
import viewdata.Page2_3CaseBAction
import viewdata.Page2_3CaseBEvent
import viewdata.Page2_3CaseBViewModel
import viewdata.Page2_3CaseBViewState
import app.viewmodel3.ViewModelFactory
import app.ui.tooltip.TooltipHelper
import app.ui.widget.applyWidgetState
import app.registration.widgets3.RegistrationWidgetStateHolder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class RegistrationPage2_3CaseBFragment : FirebasePerformanceBaseFragmentDatabinding<LoaderSubmissionCtaBinding>(),
    FlowViewCallbacks<Page2_3CaseBViewState, Page2_3CaseBEvent>, PerformanceTracker {

    /**
     * Started in onCreate and stopped when a Loaded state is rendered, so the trace spans creation
     * up to the first loaded screen.
     */
    private val tracker = FirebasePerformanceTracker("reg_2_3")
    /**
     * Filled by injectDependencies; it must be set before the lazy viewModel is first read, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelProvider: Provider<Page2_3CaseBViewModel>

    // Tracks whether the about text has changed once, to display/hide the help me link below about me
    private var hasTyped = false

    /**
     * ViewModelProvider scoped to this fragment returns the stored instance if one exists, so the
     * injected provider is only asked for a new one when none is stored yet.
     */
    private val viewModel: Page2_3CaseBViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                viewModelProvider.get()
            })[Page2_3CaseBViewModel::class.java]
    }

    private val connector: FlowVMConnector2<Page2_3CaseBViewState, Page2_3CaseBEvent, Page2_3CaseBAction> by lazy {
        FlowVMConnector2<Page2_3CaseBViewState, Page2_3CaseBEvent, Page2_3CaseBAction>(
            this,
            viewModel
        )
    }

    override fun addAttributeAndStop(value: String) {
        tracker.addAttributeAndStop(value)
    }

    override fun startTracking() {
        tracker.startTracking()
    }

    override fun stopTracking() {
        tracker.stopTracking()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration_page2_3_case_b
    }

    override val TAG: String = "RegistrationPage2_3CaseBFragment"

    private var navigator: RegistrationHostListener? = null
    private var helperCallbacks: RegistrationWidgetStateHolder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The navigator stays null if the host does not implement RegistrationHostListener, and
        // NavigateNext then does nothing.
        if (context is RegistrationHostListener) navigator = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the trace also covers the base class's creation work.
        startTracking()
        super.onCreate(savedInstanceState)
        // Must run before the next line, because handleAction is the first read of the lazy
        // viewModel, which needs viewModelProvider.
        injectDependencies()
        viewModel.handleAction(Page2_3CaseBAction.Opened)
        connectFlow()
    }

    override fun onDestroyView() {
        // Removing the focus listener first stops focus loss during teardown from sending
        // FieldFocusLost.
        unbindAboutFocus()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helperCallbacks = null
        // A new holder is made for each view, so its listeners only touch the current binding.
        helperCallbacks = createHelperCallbacks()
        // Listeners are attached before ViewCreated is sent, so widget data the view model sends
        // in reply finds them in place.
        bindViews()
        bindAboutField()
        viewModel.handleAction(Page2_3CaseBAction.ViewCreated)
    }

    private fun createHelperCallbacks(): RegistrationWidgetStateHolder {
        return RegistrationWidgetStateHolder().apply {
            textInputListener = { handleAbout(it) }
            checkboxListener = { handleAffiliate(it) }
            toggleListener = { handleAffiliatedTooltip(it) }
            buttonListener = { handleContinueButton(it) }
            secondaryTextListener = { handleHeadingChange(it) }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    override fun renderState(state: Page2_3CaseBViewState) {
        log("render: $state")

        when (state) {
            Page2_3CaseBViewState.Loading -> {
                binding.layoutLoading.visibility = View.VISIBLE
            }
            is Page2_3CaseBViewState.Loaded -> {
                // The widget update, the hiding of the loader and the end of tracking run in that
                // order inside a coroutine on lifecycleScope.
                lifecycleScope.launch {
                    helperCallbacks?.update(state.widgetState)

                    if (binding.layoutLoading.visibility == View.VISIBLE) {
                        binding.layoutLoading.visibility = View.GONE
                    }
                    binding.addProfileLayout.visibility = View.VISIBLE
                    stopTracking()
                }
            }
        }
    }

    private fun connectFlow() {
        connector.observe(lifecycleScope)
    }

    override fun onEvent(event: Page2_3CaseBEvent) {
        log("event: $event")
        when (event) {
            is Page2_3CaseBEvent.ShowAboutHelper -> showAboutHelper(event.text)
            Page2_3CaseBEvent.NavigateNext -> {
                // The focus listener is removed before leaving the page, so focus lost during
                // navigation sends no FieldFocusLost.
                unbindAboutFocus()
                navigator?.navigateToLanding(Reg2Landing.Page3)
            }
            is Page2_3CaseBEvent.ShowError -> {
                showSnackbar("Error occurred, try again later. ${event.message}")
            }
            is Page2_3CaseBEvent.ShowDialog -> showDialog(event.title, event.message, event.helperText)
        }
    }

    private fun bindAboutField() {
        binding.tvAbout.bindAboutFocus(IPage2_3CaseBViewModel.Reg2x3TextFields.AboutMe)
    }

    private fun unbindAboutFocus() {
        binding.tvAbout.onFocusChangeListener = null
    }

    /**
     * Only losing focus sends an action. Gaining focus is ignored.
     */
    private fun EditText.bindAboutFocus(field: IPage2_3CaseBViewModel.Reg2x3TextFields) {
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.handleAction(Page2_3CaseBAction.FieldFocusLost(field))
            }
        }
    }

    private fun bindViews() {
        // This watcher also fires when handleAbout calls setText, so text set by the view model
        // comes back to it as AboutTextChanged.
        binding.tvAbout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For "  hi  " aboutCount is 6 and trimmedAboutCount is 2, because
                // getTrimmedLength skips leading and trailing whitespace.
                val aboutCount: Int = s?.length ?: 0
                val trimmedAboutCount: Int = if(s != null) TextUtils.getTrimmedLength(s) else 0
                // The counters, the action and the help link are updated only while the fragment
                // has a context.
                context?.let {
                    updateAboutLimit(it, trimmedAboutCount)
                    updateCounts(aboutCount, trimmedAboutCount)
                    if (s != null) {
                        viewModel.handleAction(
                            Page2_3CaseBAction.AboutTextChanged(
                                IPage2_3CaseBViewModel.Reg2x3TextFields.AboutMe,
                                s.toString(),
                            )
                        )
                        updateHelpVisibility(s)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.tvHelpMe.setOnClickListener { viewModel.handleAction(Page2_3CaseBAction.HelpClicked) }
        binding.btnSelectId.setOnClickListener { viewModel.handleAction(Page2_3CaseBAction.SelectIdClicked) }
        // This also fires when handleAffiliate sets isChecked to a new value, which sends
        // AffiliateChanged back to the view model.
        binding.cbAddProfile.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleAction(Page2_3CaseBAction.AffiliateChanged(IPage2_3CaseBViewModel.Reg2x3BooleanFields.AffiliatedFlag, isChecked))
        }
    }

    private fun showDialog(title: String, message: String, helperText: String) {
        activity?.showDialog(R.style.Theme_Zalvara_AlertDialogBox, {
            setTitle(title)
            setMessage(message)
            // The positive button opens the helper dialog with the event's helper text. The
            // negative button only closes the dialog.
            setPositiveButton(R.string.dialog_alert_message_about_me_positive_action) { dialog, which ->
                showAboutHelper(helperText)
            }
            setNegativeButton(R.string.dialog_alert_message_about_me_negative_action) { dialog, which ->
            }
        }, false)
    }

    private fun showAboutHelper(text: String) {
        AboutMeHelperDialog().configure(
            description = text,
            callback = object : AboutMeHelperCallback {
                override fun onSave(description: String) {
                    // After a save the error line is hidden and the field loses focus; the focus
                    // listener then sends FieldFocusLost for AboutMe.
                    viewModel.handleAction(Page2_3CaseBAction.AboutHelperSelected(description))
                    binding.textViewAboutMeError.visibility = View.GONE
                    hideKeyboard(binding.tvAbout)
                    binding.tvAbout.clearFocus()
                }
                override fun onCancel() {
                    hideKeyboard(binding.tvAbout)
                    binding.tvAbout.clearFocus()
                }
            }).show(childFragmentManager, "dialog_about_me_helper")
    }

    // Verify  variable that should be used ans use that variable constant to show about me count
    private val minAboutLength = 50
    /**
     * Starting at 1 and counted only while it is at most 2, AboutMeErrorShown is sent at most
     * twice for each fragment instance.
     */
    private var errorCount: Int = 1

    //region widget bindings
    private fun handleAbout(data: TextInputWidgetData) {
        // setText runs the TextWatcher in bindViews, which updates the counters and the help link
        // for the new value.
        binding.tvAbout.setText(data.value)
        binding.tvAbout.hint = data.hint
        //Show error msg if any
        data.validationError?.let {
            // A null validationError skips this block and leaves the error line as it was. An
            // empty string hides it.
            val isVisible = it.isEmpty().not()
            //Show error if doesn't meet trimmed length requirements (min. 50)
            if ((TextUtils.getTrimmedLength(data.value) < minAboutLength)) {
                //Record the shown error at most twice
                if (errorCount <= 2) {
                    errorCount++
                    viewModel.handleAction(Page2_3CaseBAction.AboutMeErrorShown)
                }
            }

            binding.textViewAboutMeError.visibility = if(isVisible) View.VISIBLE else View.GONE
            binding.textViewAboutMeError.text = data.validationError
        }
        binding.tvAboutLabel.text = data.label
    }


    /**
     * This uses the untrimmed length, while the counter uses the trimmed one. For 48 letters plus
     * 3 trailing spaces the length is 51, so the link is hidden while the counter shows a red 48.
     */
    private fun updateHelpVisibility(s: CharSequence) {
        //Display Help me link only if text length is less than 50 otherwise hide it
        //Show help me link only if user has entered character more than 0 i.e, has tippped more than once (This is to initially hide the help me tip when user views page 2.3)
        //If user types text and later on clears the text then display help me link if have not typed min 50 required text
        if(hasTyped) {
            if(s.length >= minAboutLength) {
                binding.tvHelpMe.visibility = View.GONE
            }else{
                binding.tvHelpMe.visibility = View.VISIBLE
                // Below the threshold the error line is hidden as the user edits. It comes back
                // only when handleAbout receives a non-empty validation error.
                binding.textViewAboutMeError.visibility = View.GONE
            }

        }else if(hasTyped.not()){
            hasTyped = true
        }
    }

    private fun handleAffiliate(data: BooleanWidgetData) {
        binding.cbAddProfile.applyWidgetState(data)
        binding.tvAddProfile.applyWidgetState(data)

        // Setting isChecked in code runs the checkbox listener whenever the value changes.
        binding.cbAddProfile.isChecked = data.value
        binding.tvAddProfile.text = data.label
    }

    private fun handleAffiliatedTooltip(data: BooleanWidgetData) {
        // Each update replaces the click listener, so the tooltip always shows the label from the
        // latest data.
        binding.ivAffiliatedTooltip.setOnClickListener { view ->
            TooltipHelper.showTooltip(view, data.label, 3000)
        }
    }

    private fun handleContinueButton(data: ButtonWidgetData) {
        // The value "loading", in any letter case, shows the button's loader. Any other value
        // becomes the button title and resets the loader.
        if (data.value.lowercase() == "loading") {
            binding.btnSelectId.showLoading()
        } else {
            binding.btnSelectId.binding.defaultTitle = data.value
            binding.btnSelectId.reset()
        }
        binding.btnSelectId.isEnabled = data.isEnabled
        binding.btnSelectId.visibility = if(data.isVisible) View.VISIBLE else View.GONE
    }

    private fun handleHeadingChange(data: TextInputWidgetData) {
        binding.tvHeading.text = data.label
    }


    private fun updateCounts(aboutCount: Int, trimmedAboutCount: Int) {
        // Both counts are zero only for empty text. Whitespace-only text such as "   " gives 3 and
        // 0, so the counters stay visible and show 0.
        if(aboutCount == 0 && trimmedAboutCount == 0) {
            binding.tvSuggestion.text = getString(R.string.write_about_friends)
            binding.tvCharCount.visibility = View.GONE
            binding.tvCharLimit.visibility = View.GONE
        }else{
            binding.tvSuggestion.text = getString(R.string.edit_suggested_case_b)
            binding.tvCharCount.visibility = View.VISIBLE
            binding.tvCharLimit.visibility = View.VISIBLE
        }
    }

    private fun updateAboutLimit(context: Context, trimmedAboutCount: Int) {
        binding.tvCharCount.text = trimmedAboutCount.toString()
        // The threshold is inclusive: 50 trimmed characters turn the count green and hide the
        // error, while 49 turn it red. Both branches set the same postfix text, and neither shows
        // the error line.
        if(trimmedAboutCount >= minAboutLength){
            binding.textViewAboutMeError.visibility = View.GONE
            binding.tvCharLimit.text = getString(R.string.about_me_limit_postfix_case_b)
            binding.tvCharCount.setTextColor(ContextCompat.getColor(context, R.color.green_13))
        }else{
            binding.tvCharLimit.text = getString(R.string.about_me_limit_postfix_case_b)
            binding.tvCharCount.setTextColor(ContextCompat.getColor(context, R.color.red_19))
        }
    }
    //endregion
}
