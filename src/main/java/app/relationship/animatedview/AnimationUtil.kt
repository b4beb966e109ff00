/*
 * Runs the two-stage tap animation used by the accept and connect binders. startClickAnimation
 * takes the lock, scales the button down with an overshoot on animationView, and then plays
 * animationView. After 350 ms it hides that view and hands off to animateIcon, which shows the
 * icon and starts its drawable. When the drawable ends, the caller's task runs, and the lock is
 * released 350 ms later.
 */
package app.relationship.animatedview

import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import animator.ViewAnimator
import app.databinding.BaseRequestStatusBinding
import app.inject.profile.DelayedRunner
import app.relationship.binders.Lockable
import com.zalvara.android.utils.animation.setListener

object AnimationUtil {

    // Shows the icon, plays its animation, runs the task and releases the lock shortly after.
    private fun animateIcon(binding: BaseRequestStatusBinding, lock: Lockable, postAnimationTask: () -> Unit) {
        binding.icon.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
        binding.checkmark.visibility = View.GONE

        // Precondition: the icon's drawable is either an Animatable2Compat or a platform
        // Animatable2. Any other type fails the cast in the else branch.
        val drawable = binding.icon.drawable
        if (drawable is Animatable2Compat) {
            drawable.setListener {
                // The task runs before the lock is released, so work it starts happens while the
                // lock is still held.
                postAnimationTask()

                DelayedRunner.postDelayed2(350) {
                    lock.release()
                }

            }
            drawable.start()
        } else {
            val animatable = binding.icon.drawable as Animatable2
            animatable.setListener {
                postAnimationTask()

                DelayedRunner.postDelayed2(350) {
                    lock.release()
                }
            }
            animatable.start()
        }
    }

    fun BaseRequestStatusBinding.startClickAnimation(animate: Boolean, animationLock: Lockable, postAnimationTask: () -> Unit) {
        // When animate is false, nothing happens: the lock is not taken and postAnimationTask
        // never runs.
        if (animate) {
            button.isEnabled = false
            // The button's own 1000 ms timer re-enables it, independent of how long the animation
            // chain takes.
            button.postDelayed({
                button.isEnabled = true
            }, 1000L)
            // The lock is taken before anything animates, and only animateIcon's end listener
            // releases it.
            animationLock.lock()
            // Timeline: the scale starts after 50 ms and lasts 100 ms, so onEnd fires about 150 ms
            // after the tap. The icon appears roughly 350 ms after that.
            ViewAnimator.animate(button)
                .scaleDown()
                .with(animationView)
                .overshoot()
                .delay(50)
                .duration(100)
                .onEnd {
                    animationView.playAnimation()
                    DelayedRunner.postDelayed2(350) {
                        animationView.visibility = View.GONE
                        // Here this is the binding receiver, so animateIcon works on the same
                        // views the tap animated.
                        animateIcon(this, animationLock, postAnimationTask)
                    }
                }.start()
        }
    }
}
