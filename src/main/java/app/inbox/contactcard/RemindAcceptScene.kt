/*
 * Shows the remind CTA for a member who declined and animates it after a tap. find inflates the
 * layout and wires the button so that a tap sets clicked and calls accept on the state.
 * restartAnimation replays the sequence only when clicked is set, holding animationLock until 350
 * ms after the icon animation ends. binding is lateinit, so find must run before restartAnimation.
 */
package app.inbox.contactcard

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.RemindAcceptCtaBinding
import app.inject.profile.DelayedRunner
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import animator.ViewAnimator
import com.zalvara.android.utils.animation.setListener
import relationship.state.AcceptAction
import relationship.state.MemberDeclinedState

internal class RemindAcceptScene(
    private val isMale: Boolean,
    val animationLock: Lockable,
    private val isSuper : Boolean = false
) : SceneFinder<MemberDeclinedState>, ConnectAnimatable {

    override fun restartAnimation() {
        binding.startAnimation()
    }

    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = RemindAcceptCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Each find wires its own freshly inflated button to the state it was given.
        binding.btnRemind.bindOnClick(viewState)
        binding.isMale = isMale
        binding.isSuper = isSuper
        return binding

    }

    lateinit var binding: RemindAcceptCtaBinding

    private fun Button.bindOnClick(viewState: AcceptAction) {
        setOnClickListener {
            clicked = true
            viewState.accept()
        }
    }

    /**
     * Never reset once set, so every restart after the first tap replays the animation.
     */
    private var clicked = false

    // Shows the icon and releases the animation lock shortly after its animation ends.
    private fun RemindAcceptCtaBinding.animateIcon() {

        remindIcon.visibility = View.VISIBLE
        // Uses the AndroidX compat interface when the drawable implements it and the platform
        // Animatable2 otherwise; both branches post the lock release 350 ms after the end
        // callback.
        if (remindIcon.drawable is Animatable2Compat) {
            val d = remindIcon.drawable as Animatable2Compat
            d.setListener {
                DelayedRunner.postDelayed(350L) {
                    animationLock.release()
                }
            }
            d.start()
        } else {
            val d = remindIcon.drawable as Animatable2
            d.setListener {
                DelayedRunner.postDelayed(350L) {
                    animationLock.release()
                }
            }
            d.start()
        }
    }

    // Only runs after the button was clicked; holds the animation lock until the icon animation is done.
    fun RemindAcceptCtaBinding.startAnimation() {
        if (clicked) {
            animationLock.lock()
            // After a 100 ms delay and with a 50 ms duration the button fades out and
            // remindAnimation fades in. On end the button turns INVISIBLE and keeps its space, the
            // animation plays, and 350 ms later it goes GONE and the icon starts.
            ViewAnimator.of(btnRemind)
                .fadeOut()
                .thenWith(remindAnimation)
                .fadeIn()
                .duration(50L)
                .delay(100L)
                .onEnd {
                    btnRemind.visibility = View.INVISIBLE
                    remindAnimation.playAnimation()
                    DelayedRunner.postDelayed(350L) {
                        remindAnimation.visibility = View.GONE
                        animateIcon()
                    }
                }.start()
        }
    }
}
