/*
 * Shows a bottom sheet where the user confirms, edits or skips their email. Each button becomes a
 * ViewAction on EmailVerificationLayerViewModel, and ViewBinder feeds states and events back into
 * onState and onEvent. A loaded state is bound into the layout. A confirm state toggles the
 * confirm spinner, and on success it notifies the host activity and plays the sent animation. The
 * edit event dismisses the sheet and launches EditEmailActivity for result with code 259. The
 * shared isShowing flag, set once the view exists and cleared on dismiss, keeps showLayer from
 * adding another sheet.
 */
package com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.email_verification.presentation.edit_email.activity.EditEmailActivity
import com.yadavshaadi.android.R
import app.confirmation.animateEmailSent
import databinding.EmailVerificationLayerBinding
import app.di4.InjectorHolder
import emailverification.layer.CloseEvent
import emailverification.layer.ConfirmState
import emailverification.layer.ConfirmSuccessState
import emailverification.layer.EditEvent
import emailverification.layer.EmailVerificationLayerViewModel
import emailverification.layer.ViewState2 as LayerState
import emailverification.layer.ViewAction
import emailverification.layer.ViewEvent
import emailverification.layer.EmailLoadedState as ViewState
import javax.inject.Inject
import app.state2.StateListener

class EmailVerificationLayerFragment : BottomSheetDialogFragment(), StateListener<LayerState, ViewEvent> {
    private val tag = "EmailVerificationLayerFragment"
    /**
     * Assigned in onCreateView; every method that reads it runs from onViewCreated onward.
     */
    private lateinit var binding: EmailVerificationLayerBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolves to the fragment itself, so the view model is scoped to this sheet's own store.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val viewModelLazy = createViewModelLazy(
        EmailVerificationLayerViewModel::class,
        { owner.viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    val viewModel: EmailVerificationLayerViewModel
        get() = viewModelLazy.value

    private fun setupClickListeners() {
        binding.editButton.setOnClickListener {
            viewModel.handleAction(ViewAction.EditClicked)
        }
        binding.confirmButton.setOnClickListener {
            viewModel.handleAction(ViewAction.ConfirmClicked)
        }
        binding.skipButton.setOnClickListener {
            viewModel.handleAction(ViewAction.CloseClicked)
        }
    }

    /**
     * For example, a success state with confirmLoading false hides the spinner, reports to the
     * activity and then runs animateEmailSent.
     */
    private fun handleState(state: ConfirmState) {
        if (state.confirmLoading) {
            binding.confirmButton.showLoading()
        } else {
            binding.confirmButton.hideLoading()
        }
        if (state is ConfirmSuccessState) {
            // The intent carries only is_from_dr set to false. It goes to onActivityReenter with
            // 259, the same code used in onEvent to launch EditEmailActivity.
            val bundle = Intent()
            bundle.putExtra("is_from_dr", false)
            activity?.onActivityReenter(259, bundle)
            binding.animateEmailSent()
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * The flag is raised when the view is created, before ScreenOpened is sent and the confirm
     * button's animation starts.
     */
    private fun startVerification() {
        isShowing = true
        viewModel.handleAction(ViewAction.ScreenOpened)
        binding.confirmButton.startAnimation(context)
    }

    private fun observeState() {
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    override fun onState(state: LayerState) {
        when (state) {
            is ViewState -> {
                binding.state = state
            }

            is ConfirmState -> {
                handleState(state)
            }
        }
    }

    /**
     * Clears the shared flag so a later showLayer can show again. This is reached from the dismiss
     * calls in onEvent and from any other dialog dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, so it is set here in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DigitalIdBottomSheetTheme)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmailVerificationLayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startVerification()
        observeState()
        setupClickListeners()
    }

    companion object {
        /**
         * Shared by every instance. It is set in startVerification and cleared only in onDismiss,
         * and while it is true showLayer shows nothing.
         */
        private var isShowing = false

        /**
         * A new fragment is constructed on every call; while a sheet is showing it is simply
         * discarded.
         */
        fun showLayer(fragmentManger: FragmentManager) {
            val fragment = EmailVerificationLayerFragment()
            if (!isShowing) fragment.show(fragmentManger, "layer_email_verification_layer")
        }
    }

    /**
     * If the normal show throws, such as the IllegalStateException a commit raises after state is
     * saved, the sheet is still added with commitAllowingStateLoss. That commit may not survive
     * state restoration.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            manager.beginTransaction().also { fragmentTransaction ->
                fragmentTransaction.add(this, tag)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onEvent(event: ViewEvent) {
        when (event) {
            is EditEvent -> {
                // Dismissing first clears isShowing through onDismiss. The activity starts the
                // edit screen, so the result arrives in the activity's onActivityResult, not in
                // this fragment.
                dismiss()
                val newIntent = Intent(context, EditEmailActivity::class.java)
                activity?.startActivityForResult(newIntent, 259)
            }

            is CloseEvent -> {
                dismiss()
            }
        }
    }
}
