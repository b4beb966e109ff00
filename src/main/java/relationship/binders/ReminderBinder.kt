/*
 * Builds the reminder scene for a declined member and animates it once the user has accepted. find
 * inflates the layout, stores the binding and routes the button click through onAcceptClick, which
 * marks the binder clicked and calls accept on the state. restartAnimation replays the sequence on
 * the stored binding, but only after a click. The clicked flag is never reset, so every later
 * restart animates again, holding animationLock from the fade start until 350 ms after the icon
 * animation ends.
 */
package relationship.binders

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import animator.ViewAnimator
import app.databinding.ReminderBinding
import app.inject.profile.DelayedRunner
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.animation.setListener
import relationship.state.AcceptAction
import relationship.state.MemberDeclinedState

class ReminderBinder(val animationLock: Lockable) : RelationshipCtaBaseView.SceneFinder<MemberDeclinedState>, ConnectAnimatable {

    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // The binding is stored in the lateinit field before returning so that restartAnimation
        // can reach it. Calling restartAnimation before find throws.
        binding = ReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.btnRemind.bindAcceptClick(viewState)

        return binding
    }

    private fun Button.bindAcceptClick(viewState: AcceptAction) {
        this.setOnClickListener { onAcceptClick(this@ReminderBinder, viewState, it) }
    }

    lateinit var binding: ReminderBinding

    override fun restartAnimation() {
        playRemindAnimation(binding)
    }

    /**
     * Set only by onAcceptClick. Until then playRemindAnimation does nothing and takes no lock.
     */
    private var clicked = false

    fun playRemindAnimation(inflated: ReminderBinding){
        if(clicked) {
            animationLock.lock()
            // Fades the button out and the overlay in, starting after 50 ms and running for 100
            // ms. onStop then hands over to finishAnimation with this binder.
            val anim = ViewAnimator.animate(inflated.btnRemind).fadeOut()
                .andAnimate(inflated.overlay)
                .fadeIn().startDelay(50).duration(100).onStop {
                    finishAnimation(inflated, this)
                }

            anim.start()
        }
    }

    private fun animateIcon(inflated: ReminderBinding){
        inflated.icon.visibility = View.VISIBLE
        val drawable = inflated.icon.drawable

        when (drawable) {
            is Animatable2Compat -> {
                drawable.setListener(
                    onAnimationEnd = {
                        DelayedRunner.postDelayed(350){ animationLock.release() }
                    }
                )
                drawable.start()
            }
            // Any other icon drawable is expected to be a platform Animatable2
            else -> {
                (drawable as Animatable2).setListener(
                    onAnimationEnd = {
                        DelayedRunner.postDelayed(350){ animationLock.release() }
                    }
                )
                drawable.start()
            }
        }
    }

    companion object {

        private fun onAcceptClick(binder: ReminderBinder, viewState: AcceptAction, v: View){
            binder.clicked = true
            viewState.accept()
        }

        private fun finishAnimation(inflated: ReminderBinding, binder: ReminderBinder) {
            // The overlay plays for 350 ms before it is removed and animateIcon takes over and
            // shows the icon.
            inflated.btnRemind.visibility = View.INVISIBLE
            inflated.overlay.playAnimation()
            DelayedRunner.postDelayed(350) {
                inflated.overlay.visibility = View.GONE
                binder.animateIcon(inflated)
            }

        }
    }
}
