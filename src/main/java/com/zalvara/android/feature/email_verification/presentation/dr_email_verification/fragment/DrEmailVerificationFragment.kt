/*
 * Fragment screen where the user types an email to confirm; it drives a fragment-scoped
 * EmailVerificationViewModel and hosts the confirm-email CTA view, which has its own
 * activity-scoped view model. onCreate injects the factory. onViewCreated sends Initialize, binds
 * the CTA with a callback, and starts watching layout changes to lift the form while the keyboard
 * is open. Submitting by button or by the Done key hides the keyboard and sends ConfirmClicked;
 * rendered states also push actions into the CTA.
 */
package com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.databinding.DrConfirmEmailBindingBase
import app.di4.InjectorHolder
import emailverification3.DrEmailCtaState
import emailverification3.EmailVerificationAction
import emailverification3.EmailVerificationEffect
import emailverification3.EmailVerificationViewModel
import emailverification3.ScreenState
import emailverification3.Success
import emailverification3.ViewState2
import app.state2.StateListener
import app.success.AnimationCallback
import ui.binding.ViewBinder
import javax.inject.Inject

class DrEmailVerificationFragment : BaseFragment<DrConfirmEmailBindingBase>(),
    StateListener<ScreenState, EmailVerificationEffect> {

    override val TAG: String = "DrEmailVerificationFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept in a field so the same instance can be removed in onDestroyView; a new lambda would not
     * match the registered one.
     */
    private val layoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }

    // ---------------------------------------------------------------------
    // Lifecycle - Fragment
    // ---------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()
        bindListeners()
    }

    override fun onDestroyView() {
        unregisterLayoutListener()
        super.onDestroyView()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Guards calls made before onCreate injects the factory: the lazy viewModel delegate reads
        // viewModelFactory on first access and would throw while it is unset.
        if (menuVisible && this::viewModelFactory.isInitialized) {
            viewModel.handleAction(EmailVerificationAction.Seen)
        }
        super.setMenuVisibility(menuVisible)
    }

    // ---------------------------------------------------------------------
    // Lifecycle - Layout
    // ---------------------------------------------------------------------

    private fun registerLayoutListener() {
        binding.root.viewTreeObserver
            .addOnGlobalLayoutListener(layoutListener)
    }

    private fun unregisterLayoutListener() {
        binding.root.viewTreeObserver
            .removeOnGlobalLayoutListener(layoutListener)
    }

    private fun onGlobalLayout() {
        // Any failure, including the FrameLayout.LayoutParams cast in setImeGravity, is printed
        // and the layout pass carries on.
        try {
            val root = binding.root
            val rect = Rect()

            root.getWindowVisibleDisplayFrame(rect)

            val screenHeight = root.rootView.height
            // Whatever the visible frame leaves below it counts as keyboard: with a 2000 px root
            // and rect.bottom at 1200, keypadHeight is 800, above the 300 px threshold, so the
            // form moves to the top; at 1950 it is 50 and the form is centered.
            val keypadHeight = screenHeight - rect.bottom

            if (keypadHeight > screenHeight * 0.15) {
                // Keyboard open
                setImeGravity(Gravity.TOP)
            } else {
                // Keyboard closed
                setImeGravity(Gravity.CENTER_VERTICAL)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setImeGravity(gravity: Int) {
        val layoutParams =
            binding.clContainer.layoutParams as FrameLayout.LayoutParams

        // Assigning the params requests a new layout; only width and height are copied, so margins
        // on the previous params are not carried over.
        binding.clContainer.layoutParams =
            FrameLayout.LayoutParams(
                layoutParams.width,
                layoutParams.height
            ).apply {
                this.gravity = gravity
            }
    }

    // ---------------------------------------------------------------------
    // Initialization
    // ---------------------------------------------------------------------

    private fun setupViews() {
        // First access of the lazy viewModel, which works because onCreate has already injected
        // the factory.
        viewModel.handleAction(EmailVerificationAction.Initialize)

        // parentAction is initialized at construction, so it is ready here though declared further
        // down; bind() also makes the CTA send ResendEmailAction to its own view model at once.
        binding.btnConfirm.bind(context, parentAction)

        registerLayoutListener()
    }

    private fun injectDependencies() {
        InjectorHolder.getAppComponent().injectDrEmailVerificationFragment(this)
    }

    // ---------------------------------------------------------------------
    // State & Events
    // ---------------------------------------------------------------------

    private fun observeState() {
        ViewBinder(this, viewModel)
            .bind(viewLifecycleOwner)
    }

    override fun onState(state: ScreenState) {
        log("render: $state")

        when (state) {
            is DrEmailCtaState -> binding.setDrEmailCtaState(state)
            is ViewState2 -> renderState(state)
            else -> Unit
        }
    }

    override fun onEvent(event: EmailVerificationEffect) {
        log("event: $event")
    }

    private fun renderState(state: ViewState2) {
        binding.setViewState(state)

        // Every ViewState2 render dispatches into the CTA's view model: ChangeEmailAction while
        // loading, ResendEmailAction otherwise, plus CloseAction for a Success state.
        if (state.loading) {
            binding.btnConfirm.onResendClicked()
        } else {
            binding.btnConfirm.onRetry()
        }

        if (state is Success) {
            binding.btnConfirm.onBackClicked()
        }
    }

    // ---------------------------------------------------------------------
    // Actions
    // ---------------------------------------------------------------------

    private val parentAction =
        object : AnimationCallback {
            // Called by the CTA view when its success animation ends; if the fragment is detached,
            // activity is null and nothing is sent.
            override fun onFinished() {
                // Hands the result back to the hosting activity
                val intent = Intent().apply {
                    putExtra("is_from_dr", true)
                }
                activity?.onActivityReenter(259, intent)
            }
        }

    private fun bindListeners() {
        binding.btnConfirm.setOnClickListener { onSubmitClicked(it) }

        // Only IME_ACTION_DONE is consumed; other editor actions return false and keep their
        // default handling.
        binding.emailEditText.setOnEditorActionListener { v, actionId, _ ->
            onEditorAction(v, actionId)
        }
    }

    private fun onSubmitClicked(view: View) {
        submitEmail(binding.emailEditText.text.toString())
    }

    private fun onEditorAction(view: TextView, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitEmail(view.text.toString())
            true
        } else {
            false
        }
    }

    private fun submitEmail(email: String) {
        // Does nothing once the fragment has no view, such as after onDestroyView.
        view?.let {
            ZalvaraUtils.hideKeyboard(it)
            viewModel.handleAction(
                EmailVerificationAction.ConfirmClicked(email)
            )
        }
    }

    /**
     * Created lazily with the injected factory and separate from the activity-scoped view model
     * the CTA uses.
     */
    val viewModel: EmailVerificationViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int =
        R.layout.fragment_dr_email_verification
}
