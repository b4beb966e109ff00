/*
 * A registration page that collects an email address and a mobile number and keeps both in step
 * with Page1_4ViewModel. Field edits, focus changes, country code picks and Google hint picker
 * results go to the view model as FormEvents. Three view model flows (country, email, mobile)
 * redraw the fields, and renderState and onEvent, handed to FlowVMConnector with the view model,
 * drive the submit button and navigation. Injection must run in onCreate before viewModel is first
 * read, and the connector is connected in onViewCreated only after setupView has wired the
 * widgets. While the fragment is resumed, an autofill callback pushes the field text to the view
 * model again shortly after the autofill UI hides.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_4.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalvara.android.feature.registration.presentation.widget.ToastVariant
import com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment.MobileCountryCodeOptionsLayerFragment
import com.zalvara.android.feature.shared.NewZalvaraWebview2Acitivity
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentRegistrationPage14Binding
import app.advsearch.flow.FlowViewCallbacks
import app.di4.InjectorHolder
import navigation.RegistrationNavigator
import app.profile.ui.FormEvent
import app.profile.ui.Page1_4ViewModel
import app.profile.ui.ProfileEffect
import app.profile.ui.UIState
import app.ui.widget.ToastHelper
import app.viewmodel3.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay

/**
 * Acts as both the view (FlowViewCallbacks for UIState and ProfileEffect) and the host of the hint
 * pickers and the country code layer.
 */
class RegistrationPage1_4Fragment :
    BaseFragment<FragmentRegistrationPage14Binding>(),
    FlowViewCallbacks<UIState, ProfileEffect> {

    /**
     * Filled by injectDependencies in onCreate, so any read of viewModel before that point would
     * fail on this lateinit.
     */
    @Inject
    lateinit var viewModelProvider: Provider<Page1_4ViewModel>
    /**
     * Built on first access through ViewModelProvider, so the instance is scoped to this fragment
     * and kept across configuration changes, while the injected Provider supplies only the first
     * one.
     */
    private val viewModel: Page1_4ViewModel by lazy {
        val factory = ViewModelFactory { viewModelProvider.get() }
        ViewModelProvider(this, factory).get(Page1_4ViewModel::class.java)
    }

    /**
     * Lazy, so it is only built when onViewCreated connects it to the view lifecycle scope.
     */
    private val connector: FlowVMConnector<UIState, ProfileEffect> by lazy {
        FlowVMConnector(this, viewModel)
    }

    private val phoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }
    /**
     * Set by the focus listeners to the focused field's input layout; the country and submit
     * handlers check isInitialized because the user may not have focused a field yet.
     */
    lateinit var focusedView: View
    private val logTag: String = "RegistrationPage1_4Fragment"

    /**
     * Both launchers are registered in the initializer, since the Activity Result API requires
     * registration before the fragment is created.
     */
    private val emailHintLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onEmailHintResult(result = it)
        }

    private val phoneHintLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onPhoneHintResult(result = it)
        }

    /**
     * Created in onResume and kept so that onPause can unregister the same object.
     */
    private var autofillCallback: AutofillManager.AutofillCallback? = null
    private var autofillManager: AutofillManager? = null

    /**
     * Set only when the host activity implements RegistrationNavigator and cleared on detach, so
     * calls on it use ?. and do nothing while unset.
     */
    var listener: RegistrationNavigator? = null

    /**
     * Sends the trimmed text of each non-empty field to the view model, and an empty field sends
     * no event; called after the autofill UI hides.
     */
    private fun syncInputFields() {
        if (binding.etMobileNumber.text.toString().isNotEmpty()) {
            viewModel.add(
                FormEvent.MobileInputChanged(
                    value = binding.etMobileNumber.text.toString().trim()
                )
            )
        }

        if (binding.etEmail.text.toString().isNotEmpty()) {
            viewModel.add(
                FormEvent.EmailInputChanged(
                    value = binding.etEmail.text.toString().trim()
                )
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_page1_4

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegistrationNavigator) {
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override val TAG: String get() = logTag

    /**
     * Injection comes first because every later step that reads viewModel depends on
     * viewModelProvider.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * The autofill callback is live only between onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        unregisterAutofillCallback()
    }

    override fun onResume() {
        super.onResume()
        registerAutofillCallback()
    }

    /**
     * Listeners and collectors are set up before the connector starts delivering state and
     * effects.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        connector.connect(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * While loading, only the loading animation is started and visibility and enable are left as
     * they were. Otherwise both are applied, and loading is stopped only when the state is not
     * complete; for loading false and complete true the button keeps its loading look for
     * finishLoading in onEvent.
     */
    override fun renderState(state: UIState) {
        log("render: $state")

        val submitState = state.submitButton
        if (submitState.loading) {
            binding.btnSubmit.startLoading()
        } else {
            binding.btnSubmit.visibility =
                if (submitState.visible) View.VISIBLE else View.GONE
            binding.submitEnabled = submitState.enable
            if (!submitState.complete) {
                binding.btnSubmit.stopLoading()
            }
        }
    }

    /**
     * Navigation to page 2 happens inside finishLoading's callback, after the button's finish
     * runs, and a Message with null data shows the link but no toast.
     */
    override fun onEvent(effect: ProfileEffect) {
        log("event: $effect")

        when (effect) {
            is ProfileEffect.ProfileCreated -> {
                binding.tvLink.visibility = View.GONE
                binding.btnSubmit.finishLoading {
                    listener?.goToPage2(effect)
                }
            }
            is ProfileEffect.Message -> {
                binding.tvLink.visibility = View.VISIBLE
                effect.data?.let {
                    ToastHelper.showToast(requireContext(), it, ToastVariant.RED)
                }
            }
            ProfileEffect.Empty -> binding.tvLink.visibility = View.VISIBLE
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun setupView() {
        setupEditorActions()
        setupCountryCodeResultListener()
        // launchWhenStarted suspends these collectors while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.countryStateFlow.collect { state ->
                binding.setMobileError(state.error)
                binding.etMobileCountry.text = context?.getString(
                    R.string.mobile_country_code,
                    state.value
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.emailStateFlow.collect { state ->
                binding.setEmailRegistered(state.alreadyRegistered)
                binding.etEmail.isEnabled = state.editable
                binding.ilEmail.error = state.error
                // setText here fires the email TextWatcher, so every emission also sends an
                // EmailInputChanged back to the view model.
                binding.etEmail.setText(state.value)

                // Puts the cursor at the end of the new text, and a null value puts it at 0.
                try {
                    binding.etEmail.setSelection(state.value?.length ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // An empty field opens no keyboard on focus, since the focus listener opens the
                // email hint picker instead; onEmailHintResult turns the keyboard back on.
                binding.etEmail.setShowSoftInputOnFocus(!binding.etEmail.text.isNullOrEmpty())

                // Replaced on every emission, so only the latest listener is active; it reports
                // the trimmed text with each focus change.
                binding.etEmail.setOnFocusChangeListener { v, hasFocus ->
                    val email = (v as EditText).text.toString().trim()
                    viewModel.add(FormEvent.EmailFocusChanged(email, hasFocus))
                    if (hasFocus) {
                        focusedView = binding.ilEmail
                        if (binding.etEmail.text.isNullOrBlank()) {
                            requestEmailHint()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.mobileNumberStateFlow.collect { state ->
                binding.ilMobileNumber.visibility =
                    if (state.visible) View.VISIBLE else View.GONE
                binding.ilMobileCountry.visibility =
                    if (state.visible) View.VISIBLE else View.GONE
                binding.tvMobileNo.visibility =
                    if (state.visible) View.VISIBLE else View.GONE
                // A single space puts the layout into its error state without any text of its own.
                binding.ilMobileNumber.error = if (state.error != null) {
                    " "
                } else {
                    null
                }

                binding.setMobileError(state.error)
                // The filter is replaced before setText, so each emission's value is cut by its own
                // maxLength.
                binding.etMobileNumber.filters = arrayOf(InputFilter.LengthFilter(state.maxLength.toInt()))
                binding.etMobileNumber.setText(state.value)

                // If the length filter cuts the value, the text is shorter than the value, e.g.
                // maxLength 10 with a 12-character value leaves 10 characters, so setSelection(12)
                // throws and is caught here.
                try {
                    binding.etMobileNumber.setSelection(state.value?.length ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.etMobileNumber.setShowSoftInputOnFocus(
                    !binding.etMobileNumber.text.isNullOrEmpty()
                )

                // Works the same as the email listener but opens the phone hint picker on an empty
                // field.
                binding.etMobileNumber.setOnFocusChangeListener { v, hasFocus ->
                    val mobileNumber = (v as EditText).text.toString().trim()
                    viewModel.add(FormEvent.MobileFocusChanged(mobileNumber, hasFocus))
                    if (hasFocus) {
                        focusedView = binding.ilMobileNumber
                        if (binding.etMobileNumber.text.isNullOrBlank()) {
                            requestPhoneHint()
                        }
                    }
                }
            }
        }

        setupTextWatchers()

        binding.etMobileCountry.setOnClickListener {
            onCountryCodeClicked()
        }

        binding.tvLogin.setOnClickListener {
            listener?.openLogin()
        }

        // Opens the link in the web view activity, titled with the privacy policy header when the
        // URL contains "user/privacy" and with the terms header for any other URL.
        linkifyText(binding.tvLink) {
            val intent = Intent(context, NewZalvaraWebview2Acitivity::class.java)
            startActivity(
                intent.putExtra(
                    "title",
                    if (it.contains("user/privacy")) getString(R.string.activity_header_privacy_policy) else getString(
                        R.string.activity_header_terms_and_condition
                    )
                ).putExtra("url", it)
            )
        }

        binding.btnSubmit.setOnClickListener {
            onSubmitClicked()
        }
    }

    /**
     * Hides the keyboard and clears focus before showing the country code layer, whose pick comes
     * back through setupCountryCodeResultListener.
     */
    private fun onCountryCodeClicked() {
        if (::focusedView.isInitialized) {
            hideKeyboard(focusedView)
            focusedView.clearFocus()
        }
        MobileCountryCodeOptionsLayerFragment.show(childFragmentManager)
    }

    /**
     * Submitting sends only FormEvent.Dismissed, and the view model decides what happens next.
     */
    private fun onSubmitClicked() {
        if (::focusedView.isInitialized) {
            hideKeyboard(focusedView)
            focusedView.clearFocus()
        }
        // Gives the keyboard time to close before submitting.
        binding.container.postDelayed({
            dispatchDismissed()
        }, 50)
    }

    private fun dispatchDismissed() {
        viewModel.add(FormEvent.Dismissed)
    }

    /**
     * Both watchers also fire on setText, including the view model's own redraws and the hint
     * results.
     */
    private fun setupTextWatchers() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.add(FormEvent.EmailInputChanged(s.toString()))
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A mobile number may not start with a zero.
                if (s.toString().startsWith("0")) {
                    // Setting the text without its leading zeros fires this watcher again, and that
                    // value is forwarded to the view model.
                    binding.etMobileNumber.setText(s.toString().trimStart('0'))
                    // Moves the cursor to the end of the shortened text, e.g. typing "007" becomes
                    // "7" with the cursor after it.
                    binding.etMobileNumber.setSelection(binding.etMobileNumber.text?.length ?: 0)
                } else {
                    viewModel.add(FormEvent.MobileInputChanged(s.toString()))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Each URLSpan in the view's text is replaced over the same range by a ClickableSpan that
     * passes the span's URL to onLinkClicked. Removing the URLSpan stops its own click from
     * opening the link a second time, and LinkMovementMethod is needed for any span click to reach
     * onClick.
     */
    private fun linkifyText(view: TextView, onLinkClicked: (String) -> Unit) {
        val spannable = SpannableStringBuilder.valueOf(view.text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLinkClicked(span.url)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Draws links in blue_20 with no underline.
                        ds.color = ContextCompat.getColor(view.context, R.color.blue_20)
                        ds.isUnderlineText = false
                    }
                },
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.removeSpan(span)
        }

        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupEditorActions() {
        binding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            onEmailEditorAction(actionId)
        }

        binding.etMobileNumber.setOnEditorActionListener { _, actionId, _ ->
            onMobileEditorAction(actionId)
        }
    }

    /**
     * Returning true consumes Next after moving focus to the mobile field, and other actions are
     * left to the default handling.
     */
    private fun onEmailEditorAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                binding.etMobileNumber.requestFocus()
                true
            }
            else -> false
        }
    }

    /**
     * Done presses submit only when submitEnabled is exactly true; otherwise false leaves the
     * action to the default handling.
     */
    private fun onMobileEditorAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                if (binding.submitEnabled == true) {
                    binding.btnSubmit.performClick()
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * The result is keyed by fixed request and result strings shared with the country code layer,
     * and a bundle without a code sends no event.
     */
    private fun setupCountryCodeResultListener() {
        childFragmentManager.setFragmentResultListener(
            "country_code_layer_request_key",
            this
        ) { _, bundle ->
            val code = bundle.getString("country_code_layer_result_key")
            if (code != null) {
                viewModel.add(FormEvent.MobileCountryChanged(code))
            }
        }
    }

    /**
     * Asks the Google credentials hint picker for an email and an ID token; with no context
     * nothing happens, and a failed send is only printed.
     */
    private fun requestEmailHint() {
        context?.let {
            val request =
                HintRequest.Builder()
                    .setEmailAddressIdentifierSupported(true)
                    .setIdTokenRequested(true)
                    .build()
            val options =
                CredentialsOptions
                    .Builder()
                    .forceEnableSaveDialog()
                    .build()
            val credentialsClient = Credentials.getClient(it, options)
            val intent = credentialsClient.getHintPickerIntent(request)
            try {
                val request = IntentSenderRequest.Builder(intent.intentSender).build()
                emailHintLauncher.launch(request)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as requestEmailHint, but it asks for a phone number and requests no ID token.
     */
    private fun requestPhoneHint() {
        context?.let {
            val request =
                HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build()
            val options =
                CredentialsOptions
                    .Builder()
                    .forceEnableSaveDialog()
                    .build()
            val credentialsClient = Credentials.getClient(it, options)
            val intent = credentialsClient.getHintPickerIntent(request)
            try {
                val request = IntentSenderRequest.Builder(intent.intentSender).build()
                phoneHintLauncher.launch(request)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A result without data passes null to setText and to AutoEmailVerification, and otherwise the
     * first ID token, if any, goes with the verification event.
     */
    private fun onEmailHintResult(result: ActivityResult) {
        binding.etEmail.setShowSoftInputOnFocus(true)
        val credential = result.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
        binding.etEmail.setText(credential?.id)
        val jwtToken = credential?.idTokens?.firstOrNull()
        viewModel.add(FormEvent.AutoEmailVerification(jwtToken?.idToken))
    }

    /**
     * Nothing is sent unless the picker returned a credential with an id.
     */
    private fun onPhoneHintResult(result: ActivityResult) {
        binding.etMobileNumber.setShowSoftInputOnFocus(true)
        val credential = result.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
        credential?.id?.let { applyPhoneHint(it) }
    }

    private fun applyPhoneHint(phone: String) {
        try {
            // With an empty region, only numbers in international form parse, e.g. "+919812345678"
            // gives country "91" and number "9812345678", and others throw NumberParseException,
            // which is only printed.
            val pn = phoneNumberUtil.parse(phone, "")
            viewModel.add(
                FormEvent.AutoMobileDetection(
                    country = pn.countryCode.toString(),
                    number = pn.nationalNumber.toString()
                )
            )
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Needs API 26 or higher. A new callback is created on each resume, and it is registered only
     * when autofill is supported. When the autofill input UI hides, it waits 300 ms in the
     * fragment's lifecycleScope and then calls syncInputFields.
     */
    private fun registerAutofillCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillCallback = object : AutofillManager.AutofillCallback() {
                override fun onAutofillEvent(view: View, event: Int) {
                    super.onAutofillEvent(view, event)
                    if (event == AutofillManager.AutofillCallback.EVENT_INPUT_HIDDEN) {
                        lifecycleScope.launchWhenStarted {
                            delay(300)
                            syncInputFields()
                        }
                    }
                }
            }
            autofillManager =
                context?.getSystemService(AutofillManager::class.java)
            if (autofillManager?.isAutofillSupported == true) {
                autofillManager?.registerCallback(autofillCallback as AutofillManager.AutofillCallback)
            }
        }
    }

    /**
     * Passes the stored callback to unregisterCallback; nothing happens when autofillManager is
     * null.
     */
    private fun unregisterAutofillCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && autofillCallback != null) {
            autofillManager?.unregisterCallback(autofillCallback as AutofillManager.AutofillCallback)
        }
    }
}
