/*
 * Confirm-email button view that attaches to an activity-scoped ConfirmEmailViewModel and renders
 * each ButtonState through its data binding. On a DefaultButtonState it plays a success animation
 * and reports the end to the caller's AnimationCallback. Injection runs during construction, but
 * the view model and callback exist only after bind(). So bind() must run before onState or any
 * click method, and bind() itself immediately asks the view model to resend the email.
 */
package com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import confirmemail.ui.ButtonState
import confirmemail.ui.ConfirmEmailAction
import confirmemail.ui.ConfirmEmailUiState
import confirmemail.ui.ConfirmEmailViewModel
import confirmemail.ui.DefaultButtonState
import app.databinding.ViewDrConfirmEmailCtaBinding as ConfirmEmailCtaBinding
import app.di4.InjectorHolder
import app.relationship.binders.Lockable
import app.state2.StateListener
import app.success.AnimationCallback
import app.success.startSuccessAnimation
import ui.binding.ViewBinder
import javax.inject.Inject

class DrConfirmEmailCtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : BaseFrameLayout<ConfirmEmailCtaBinding>(context, attrs, defStyle),
    StateListener<ButtonState, ConfirmEmailUiState> {

    /**
     * Filled by InjectorHolder in init; bind() needs it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var state: ButtonState? = null
    private val lockGuard = ConfirmEmailCtaLock()

    lateinit var viewModel: ConfirmEmailViewModel
    lateinit var parentAction: AnimationCallback
    lateinit var actions : ConfirmEmailAction

    private fun initListeners() {
    }

    private fun inflateBinding() {
    }

    init {
        injectDependencies()
        inflateBinding()
        initListeners()
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    fun bind(context: Context?, parentAction: AnimationCallback) {
        // Only an AppCompatActivity context creates the view model; with any other context
        // viewModel stays unset unless an earlier call set it, and the onAction call below then
        // throws.
        if (context != null && context is AppCompatActivity) {
            // Scoped to the activity, so every request for this class from the same activity gets
            // one shared instance.
            viewModel = ViewModelProvider(context, viewModelFactory)
                .get(ConfirmEmailViewModel::class.java)

            ViewBinder(this,viewModel).bind(context)
        }

        this.parentAction = parentAction
        viewModel.onAction(ConfirmEmailAction.ConfirmEmailActionBase.ResendEmailAction)
    }

    override fun onEvent(event: ConfirmEmailUiState) {
    }

    override fun onState(state: ButtonState) {
        this.state = state

        binding.setState(state)

        // Every DefaultButtonState render starts the animation again, and the same lockGuard is
        // handed to each run, so its flag carries over between runs.
        if (state is DefaultButtonState) {
            binding.startSuccessAnimation(
                lockGuard
            ) {
                parentAction.onFinished()
            }


        }
    }

    override fun getTAG(): String = "DrConfirmEmailCtaView"

    override fun getLayoutId(): Int = R.layout.view_dr_confirm_email_cta

    fun onBackClicked() {
        viewModel.onAction(ConfirmEmailAction.ConfirmEmailActionBase.CloseAction)
    }

    fun onResendClicked() {
        viewModel.onAction(ConfirmEmailAction.ConfirmEmailActionBase.ChangeEmailAction)
    }

    fun onRetry() {
        viewModel.onAction(ConfirmEmailAction.ConfirmEmailActionBase.ResendEmailAction)
    }

    /**
     * Lockable backed by one boolean: lock sets it, release clears it, isLocked reads it.
     */
    private class ConfirmEmailCtaLock : Lockable {
        private var locked = false

        override fun lock() {
            locked = true
        }

        override fun isLocked(): Boolean {
            return locked
        }

        override fun release() {
            locked = false
        }
    }

}
