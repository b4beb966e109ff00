/*
 * Runs a multi-step email change inside a dialog whose content area shows one of four screens,
 * chosen by the view state the view model publishes. After the view is created, the fragment
 * injects its factory, obtains the view model and observes its dialog state; each emission goes
 * through onStateChanged, which binds it, swaps the screen and records the view state. A screen's
 * listeners, scene change and animation are set up only when the view state differs from the
 * previous one, while every emission rebinds its state. The address typed on the email screen is
 * held in pendingEmail and sent later together with the password.
 */
package com.zalvara.android.feature.setting.email

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Scene
import com.zalvara.android.feature.setting.email.data.EmailDialogState
import com.zalvara.android.feature.setting.email.data.EmailEnterPasswordState
import com.zalvara.android.feature.setting.email.data.EmailPasswordResetDoneState
import com.zalvara.android.feature.setting.email.data.EmailUpdateCompleteState
import com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState
import com.zalvara.android.feature.setting.email.data.ViewState
import app.databinding.DialogSettingsEmailUpdateCompletedBinding as CompletedMessageBinding
import app.databinding.DialogSettingsEmailEditEmailBinding as EditEmailBinding
import app.databinding.DialogSettingsEmailEnterPasswordBinding as EnterPasswordBinding
import app.databinding.DialogSettingsEmailForgotPasswordMessageBinding as ResetMessageBinding
import app.databinding.ViewDataBindingBase
import app.di4.InjectorHolder
import email.dialog.EmailDialogActions
import email.dialog.EmailDialogViewModel
import javax.inject.Inject
import utils.EditTextUtils.getText

class EmailUpdateDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ViewDataBindingBase
    private lateinit var viewModel: EmailDialogActions
    /**
     * Null until the first emission, so the first state always counts as a change and sets up its
     * screen.
     */
    private var currentViewState: ViewState? = null

    /**
     * Stays null when neither the host activity nor the parent fragment implements the interface;
     * dismissal then only closes the dialog.
     */
    private var listener: EmailUpdateListener? = null

    /**
     * Each screen is inflated once, on first use, so binding must already be set by onCreateView;
     * attachToParent is false because showScene attaches the root.
     */
    private val editEmailView: EditEmailBinding by lazy {
        EditEmailBinding.inflate(layoutInflater, binding.container, false)
    }

    private val enterPasswordView: EnterPasswordBinding by lazy {
        EnterPasswordBinding.inflate(layoutInflater, binding.container, false)
    }

    private val resetMessageView: ResetMessageBinding by lazy {
        ResetMessageBinding.inflate(layoutInflater, binding.container, false)
    }

    private val completedMessageView: CompletedMessageBinding by lazy {
        CompletedMessageBinding.inflate(layoutInflater, binding.container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so it wins when both implement the
        // interface.
        if (context is EmailUpdateListener) {
            listener = context
        } else if (parentFragment is EmailUpdateListener) {
            listener = parentFragment as EmailUpdateListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewDataBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // get screens width and scale it with ratio 0.9
        val size = Point()
        activity?.run {
            windowManager?.defaultDisplay?.getSize(size)
        }
        // For a 1080 px wide display the dialog becomes 972 px wide; toInt truncates any fraction.
        val screenSizeRatio = .9
        val width = (size.x * screenSizeRatio).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before viewModelFactory is read on the next line.
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EmailDialogViewModel::class.java)
        viewModel.getDialogState().observe(this, Observer { onStateChanged(it) })
    }

    /**
     * A null emission is ignored and leaves currentViewState unchanged.
     */
    private fun onStateChanged(it: EmailDialogState?) {
        it?.let {dialogState->

            binding.state = dialogState
            when(dialogState.viewState) {
                ViewState.GET_EMAIl -> showGetEmailScreen(dialogState)
                ViewState.GET_PASSWORD -> showGetPasswordScreen(dialogState)
                ViewState.RESET_LINK_MESSAGE -> showResetLinkSentScreen(dialogState)
                ViewState.EMAIL_UPDATED_MESSAGE -> showEmailUpdatedScreen(dialogState)
                ViewState.DISMISS -> dismissPopup(dialogState)
            }
            // Updated only after dispatch, so the show methods compare the new view state against
            // the previous one.
            currentViewState = dialogState.viewState
        }
    }

    // Replaces the content of the container with the given view
    private fun showScene(container: ViewGroup, view: View) {
        // Entering the scene removes the container's current children and adds the given view.
        Scene(container, view).enter()
    }

    private fun dismissPopup(dialogState: EmailDialogState) {
        // The host is notified before the dialog is dismissed.
        listener?.onUpdateFinished()
        dismiss()
    }

    private fun showEmailUpdatedScreen(it: EmailDialogState) {
        val state = it as EmailUpdateCompleteState
        val view = completedMessageView
        // The animation and the delayed cancel are started only when this screen is first entered,
        // not on repeated emissions of the same view state.
        if (currentViewState != it.viewState) {
            showScene(binding.container, view.root)

            (view.doneAnimation.drawable as Animatable).start()
            // The Thread object is only used as a Runnable posted to a Handler on the current
            // looper, so cancel runs there after 3000 ms rather than on a new thread.
            Handler().postDelayed(Thread {
                viewModel.cancel()
            }, 3000)
        }
        // Rebinding happens on every emission, including repeats of the same view state.
        view.state = state
    }

    private fun showResetLinkSentScreen(it: EmailDialogState) {
        val state = it as EmailPasswordResetDoneState
        val view = resetMessageView
        if (currentViewState != it.viewState) {
            view.buttonCancel.setOnClickListener { viewModel.cancel() }
            showScene(binding.container, view.root)
            (view.doneAnimation.drawable as Animatable).start()
        }

        view.state = state
    }

    private fun showGetPasswordScreen(it: EmailDialogState) {
        val state = it as EmailEnterPasswordState
        val view = enterPasswordView
        if (currentViewState != it.viewState) {
            view.textResetPassword.setOnClickListener { viewModel.requestPasswordReset() }
            // Sends the address stored by the email screen together with the password currently
            // typed.
            view.buttonOk.setOnClickListener { viewModel.updateEmail(pendingEmail, getText(view.inputPassword)) }
            view.buttonCancel.setOnClickListener { viewModel.cancel() }
            view.inputPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // OK is enabled only for a non-blank password; each edit rebinds a copy of the
                    // entered state whose first property is set to null.
                    view.buttonOk.isEnabled = !s.toString().isBlank()
                    view.state = state.copy(null)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            // The visibility toggle is shown only while the password field has focus.
            view.inputPassword.setOnFocusChangeListener { _, hasFocus ->
                view.passwordLayout.isPasswordVisibilityToggleEnabled = hasFocus
            }
            showScene(binding.container, view.root)

        }
        view.state = state
    }

    private fun showGetEmailScreen(it: EmailDialogState) {
        val state = it as EmailUpdateEmailState
        val view = editEmailView
        if (currentViewState != it.viewState) {
            view.buttonOk.setOnClickListener {
                // The address is stored before validation so the password screen can send it
                // later.
                pendingEmail = getText(view.inputEmail)
                viewModel.validateEmail(pendingEmail)
            }
            view.buttonCancel.setOnClickListener {
                viewModel.cancel()
            }
            showScene(binding.container, view.root)
            // The text is filled in before the watcher is added, so prefilling does not trigger
            // it.
            view.inputEmail.setText(state.email)
            val origEmail = state.email
            view.inputEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val newEmail = s.toString()
                    view.buttonOk.isEnabled = !newEmail.isBlank() && newEmail != origEmail
                    // Rebinds a copy that keeps the first property and sets the second to null.
                    view.state = state.copy(state.component1(), null)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
        view.state = state
    }

    /**
     * Empty until OK is pressed on the email screen.
     */
    private var pendingEmail = ""

    /**
     * Implemented by the host activity or parent fragment to learn when the dialog finishes.
     */
    interface EmailUpdateListener {
        fun onUpdateFinished()
    }
}
