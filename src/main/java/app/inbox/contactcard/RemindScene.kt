/*
 * Shows the remind CTA for a member who cancelled and plays a confirmation sequence after a tap.
 * find inflates the layout, sets showCta from isSuper and wires the button to set clicked and call
 * connect; restartAnimation then runs the sequence only if clicked is set. animationLock is taken
 * at the start and released only in the icon step, 350 ms after that animation ends. find must
 * come before restartAnimation because binding is lateinit.
 */
package app.inbox.contactcard

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.RemindCtaBinding
import app.inject.profile.DelayedRunner
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import animator.ViewAnimator
import com.zalvara.android.utils.animation.setListener
import relationship.state.Connectable
import relationship.state.MemberCancelledState

internal class RemindScene(
    val animationLock: Lockable,
    private val isSuper: Boolean = false
) : SceneFinder<MemberCancelledState>, ConnectAnimatable {

    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = RemindCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.showCta = isSuper
        binding.btnRemind.bindOnClick(viewState)
        return binding
    }

    override fun restartAnimation() {
        binding.startAnimation()
    }

    lateinit var binding: RemindCtaBinding

    private fun Button.bindOnClick(viewState: Connectable) {
        setOnClickListener {
            clicked = true
            viewState.connect()
        }
    }

    /**
     * Stays true once tapped, so later restarts keep replaying the sequence for this scene.
     */
    private var clicked = false

    // Shows the icon and releases the animation lock shortly after its animation ends.
    private fun RemindCtaBinding.animateIcon() {
        remindIcon.visibility = View.VISIBLE
        // Either drawable interface is accepted; each gets the same end listener, which posts the
        // lock release 350 ms later.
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

    // Only runs after the remind button was clicked; holds the animation lock until the icon animation is done.
    fun RemindCtaBinding.startAnimation() {
        if (clicked) {
            animationLock.lock()
            // A 100 ms delay comes first, then a 50 ms fade swaps the button for remindAnimation.
            // On end the button becomes INVISIBLE so the row keeps its size, the animation plays,
            // and after 350 ms it is GONE and animateIcon runs. The lock therefore stays held
            // through the whole chain.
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
