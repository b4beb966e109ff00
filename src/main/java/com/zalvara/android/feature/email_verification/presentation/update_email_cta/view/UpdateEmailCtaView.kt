/*
 * A frame-layout view for the update-email button that forwards clicks to a view model as actions
 * and renders the states it returns. bindViewModel takes an activity-scoped view model when it
 * can, stores the parent callback and sends UpdateEmailClicked straight away. When a NoneState
 * arrives, onState runs a swap animation and, in its callback, tells the parent the step is
 * complete.
 */
package com.zalvara.android.feature.email_verification.presentation.update_email_cta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import animation.ParentAction
import app.animation.ViewSwapAnimator
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import app.databinding.CompletionViews
import app.di4.InjectorHolder
import app.emailupdate.ButtonState
import app.emailupdate.EmailUpdateAction
import app.emailupdate.UpdateEmailViewModel as EmailUpdateViewModel
import app.emailupdate.NoneState
import app.emailupdate.ViewEffect
import javax.inject.Inject
import ui.binding.ViewBinder
import app.state2.StateListener

class UpdateEmailCtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<CompletionViews>(context, attrs, defStyleAttr),
    StateListener<
            ButtonState,
            ViewEffect> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: EmailUpdateViewModel

    @Inject
    lateinit var actions : EmailUpdateAction

    /**
     * Only bindViewModel sets this, so if a NoneState reaches onState before that call, reading it
     * in the animation callback throws.
     */
    lateinit var parentAction: ParentAction

    private var state: ButtonState? = null

    override fun getLayoutId(): Int = R.layout.view_update_email_cta

    init {
        injectDependencies()
        inflateBinding()
        setupListeners()
    }

    override fun getTAG(): String = "UpdateEmailCtaView"

    private fun injectDependencies() {

        InjectorHolder.injector.inject(this)
    }

    private fun inflateBinding() {
    }

    private fun setupListeners() {
    }

    fun bindViewModel(context: Context?, parentAction: ParentAction) {
        if (context is AppCompatActivity) {
            // An activity context yields the activity-scoped instance and a ViewBinder link.
            // Otherwise the injected view model stays and nothing is bound.
            viewModel = ViewModelProvider(
                context,
                viewModelFactory
            )[EmailUpdateViewModel::class.java]

            ViewBinder(this, viewModel).bind(context)
        }
        this.parentAction = parentAction
        viewModel.handleAction(EmailUpdateAction.UserAction.UpdateEmailClicked)
    }

    override fun onState(state: ButtonState) {
        this.state = state
        binding.setState(state)
        if (state is NoneState) {
            // The binding gets NoneState before the swap starts, and onComplete runs only from the
            // animator's callback.
            ViewSwapAnimator.animateSwap(binding) {
                parentAction.onComplete()
            }
        }
    }

    override fun onEvent(event: ViewEffect) {
        // Events need no handling in this view
    }


    fun onEditClicked() {
        viewModel.handleAction(EmailUpdateAction.UserAction.UpdateEmailClicked)
    }


    /**
     * Resend sends Reset and Confirm sends LoadingStarted, so the action names differ from the
     * button names.
     */
    fun onResendClicked() {
        viewModel.handleAction(EmailUpdateAction.UserAction.Reset)
    }

    fun onConfirmClicked() {
        viewModel.handleAction(EmailUpdateAction.UserAction.LoadingStarted)
    }

}
