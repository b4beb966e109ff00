/*
 * Frame layout for a verify-ID call to action that forwards clicks to VerifyIdCtaViewModel and
 * draws the states it receives through onState. Construction injects the view-model factory. bind
 * must then be called to get the view model from the host activity, connect it with ViewBinder,
 * store the finish callback and send the Init request. Idle and Verifying switch the label and
 * progress spinner, and Verified plays the success animation before calling back to the parent.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import databinding.SuccessAnimationBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.relationship.binders.Lockable
import app.state2.StateListener
import animation.success.AnimationCallback
import animation.success.SuccessAnimator
import verifyidcta.Idle
import verifyidcta.Verified
import verifyidcta.Verifying
import verifyidcta.VerifyIdCtaAction
import verifyidcta.VerifyIdCtaEvent
import verifyidcta.VerifyIdCtaState
import verifyidcta.VerifyIdCtaViewModel

class VerifyIdCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<SuccessAnimationBinding>(
    context,
    attrs,
    defStyleAttr
), StateListener<VerifyIdCtaState, VerifyIdCtaEvent> {

    /**
     * Filled by registerEventBus during init, so it is ready before bind reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var actions: VerifyIdCtaAction
    lateinit var viewModel: VerifyIdCtaViewModel
    /**
     * Invoked when the Verified success animation finishes; only bind assigns it, so bind must run
     * before a Verified state arrives.
     */
    lateinit var parentAction: AnimationCallback

    private var currentState: VerifyIdCtaState? = null
    private val tag = VerifyIdCtaView::class.java.simpleName

    /**
     * Lock handed to the success animation
     */
    private val clickLock: Lockable = object : Lockable {
        // Plain flag with no synchronization: lock and release just set it, and isLocked reports
        // the last value set.
        private var locked: Boolean = false
        override fun isLocked(): Boolean = locked
        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
        }
    }

    init {
        registerEventBus()
        inflateBinding()
        initObservers()
    }

    override fun getLayoutId(): Int {
        return R.layout.view_verify_id_cta
    }

    override fun getTAG() = tag

    /**
     * Like the other request methods, this needs viewModel set, which bind does when given an
     * AppCompatActivity context.
     */
    fun onVerifyClicked() {
        viewModel.handle(VerifyIdCtaAction.Request.Verify)
    }

    fun onDismissClicked() {
        viewModel.handle(VerifyIdCtaAction.Request.Dismiss)
    }

    /**
     * Method is for hooking view into lifecycle of parent
     */
    fun bind(lifecycle: Context?, parentAction: AnimationCallback) {
        // For any other context viewModel is not assigned here, so it must already have been set
        // from outside before the Init request below.
        if (lifecycle != null && lifecycle is AppCompatActivity) {
            val vm = ViewModelProvider(lifecycle, viewModelFactory)
            viewModel = vm.get(VerifyIdCtaViewModel::class.java)
            ViewBinder(this, viewModel).bind(lifecycle)
        }

        this.parentAction = parentAction
        // Init is sent on every bind; reload sends the same request again later.
        viewModel.handle(VerifyIdCtaAction.Request.Init)
    }

    private fun registerEventBus() {
        val daggerAppComponent = InjectorHolder.getInjector()
        daggerAppComponent.inject(this)
    }

    private fun inflateBinding() {
    }


    override fun onState(state: VerifyIdCtaState) {
        Log.d(getTAG(), "render: $state")
        currentState = state
        // A state other than these three only updates currentState and leaves the view as it was.
        if (state is Idle) {
            binding.verifyName.setText(R.string.verify)
            binding.progress.visibility = GONE
        } else if (state is Verifying) {
            // The label is emptied so the visible progress indicator takes its place.
            binding.verifyName.setText("")
            binding.progress.visibility = VISIBLE
        } else if (state is Verified) {
            // The lock goes to the animator, and the parent callback runs from the animation's
            // onFinished, which needs parentAction already set by bind.
            SuccessAnimator.startSuccessAnimation(
                binding = binding,
                lock = clickLock,
                onFinished = {
                    parentAction.onFinished()
                }
            )
            binding.progress.visibility = GONE
        }
    }

    /**
     * Events are only logged; none of them changes the view.
     */
    override fun onEvent(event: VerifyIdCtaEvent) {
        Log.d(getTAG(), "event: $event")
    }

    private fun initObservers() {

    }

    fun reload() {
        viewModel.handle(VerifyIdCtaAction.Request.Init)
    }
}
