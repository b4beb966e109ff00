/*
 * Runs the edit-email form: the submit button, the keyboard Done key and the cancel button become
 * EditEmailAction calls on EditEmailViewModel. States and events come back through ViewBinder into
 * onState and onEvent. The loading flag drives the submit button's spinner. When the button's
 * prepared animation ends, the host is told through ActionCallback. Injection happens in onCreate,
 * before onViewCreated first reads viewModel, and that order is required because the factory is a
 * lateinit.
 */
package com.zalvara.android.feature.email_verification.presentation.edit_email.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import animation.AnimationEndCallback
import ui.binding.ViewBinder
import app.events.ActionCallback
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.EditEmailBinding
import app.di4.InjectorHolder
import app.editemail.EditEmailAction
import app.editemail.EditEmailEvent
import app.editemail.EditEmailState
import app.editemail.EditEmailViewModel
import app.editemail.IdleState
import app.editemail.NavigateBack
import app.editemail.UiState
import javax.inject.Inject
import app.state2.StateListener

class EditEmailFragment : BaseFragment<EditEmailBinding>(), StateListener<UiState, EditEmailEvent> {
    override fun getLayoutId(): Int = R.layout.fragment_edit_email

    override val TAG: String = "EditEmailFragment"

    /**
     * Filled by injectDependencies in onCreate; factoryProducer reads it only when viewModel is
     * first accessed, so touching viewModel earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach only if the host context implements ActionCallback; otherwise it stays
     * null and the animation end does nothing.
     */
    var listener: ActionCallback? = null
        private set

    /**
     * Resolves to the fragment itself, so the view model lives in this fragment's store and not
     * the activity's.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val viewModelLazy = createViewModelLazy(
        EditEmailViewModel::class,
        { owner.viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    val viewModel: EditEmailViewModel
        get() = viewModelLazy.value

    private fun registerClickListeners() {
        binding.submitButton.setOnClickListener {
            submitEmail(binding.emailInput.text.toString())
        }
        binding.cancelButton.setOnClickListener {
            viewModel.onAction(EditEmailAction.BackAction)
        }
        // Only IME_ACTION_DONE submits and consumes the event; any other action returns false,
        // leaving default handling to the view.
        binding.emailInput.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                submitEmail(textView.text.toString())
                true
            } else false
        }
    }

    private fun renderLoaded(state: EditEmailState) {
        binding.setState(state)

        if (state.loading) {
            binding.submitButton.showLoading()
        } else {
            binding.submitButton.hideLoading()
        }
        // Checked after the loading toggle, so for an idle state resetState is the last call
        // applied to the button.
        if (state is IdleState) {
            binding.submitButton.resetState()
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun observeState() {
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    /**
     * InitializeAction is sent before observeState binds. The callback registered here is the only
     * route in this fragment to listener.onAction, which finishes EditEmailActivity with
     * RESULT_OK.
     */
    private fun requestInitialState() {
        viewModel.onAction(EditEmailAction.InitializeAction)
        binding.submitButton.prepareAnimation(context, object : AnimationEndCallback {
            override fun onAnimationEnd() {
                listener?.onAction()
            }
        })
    }

    /**
     * With no view, for example after it is destroyed, the input is dropped. Otherwise the
     * keyboard is hidden before UpdateCta is sent.
     */
    private fun submitEmail(updatedEmail: String) {
        view?.let {
            ZalvaraUtils.hideKeyboard(it)
            viewModel.onAction(EditEmailAction.UpdateCta(updatedEmail))
        }
    }

    override fun onEvent(event: EditEmailEvent) {
        log("event: $event")
        when (event) {
            // Delegates to the host's back handling; in EditEmailActivity that finishes with no
            // result set.
            NavigateBack -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onState(state: UiState) {
        log("render: $state")
        when (state) {
            is EditEmailState -> renderLoaded(state)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.let {
            if (it is ActionCallback) {
                listener = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * The initial action and animation setup come first, then state binding scoped to the view
     * lifecycle, then the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestInitialState()
        observeState()
        registerClickListeners()
    }
}
