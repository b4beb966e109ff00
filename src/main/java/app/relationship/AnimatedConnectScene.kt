/*
 * Builds the connect-button scene for a NotContactedPremiumState and later plays its exit
 * animation when animate() is called. find() inflates the layout and stores it in binding, so it
 * must run before animate(). Both animation paths lock the shared animationLock when they start
 * and release it only after their last step ends. The full path fades the button, runs the effect
 * view, waits 350 ms and then plays the icon. The hide path only hides the icon and fades the
 * button.
 */
package app.relationship

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.relationship.binders.Lockable
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.animation.setListener
import app.relationship.cta2.ConnectAnimatable
import databinding.AnimatedConnectBinding
import relationship.state.NotContactedPremiumState
import app.inject.profile.DelayedRunner
import viewanimation.ViewAnimation

class AnimatedConnectScene(private val animationLock: Lockable,
                           private val animationController:
                           CtaTransitionScene.RealtimeAnimationController) : RelationshipCtaBaseView.SceneFinder<NotContactedPremiumState>,
    ConnectAnimatable {
    /**
     * Checks the realtime controller at call time: the full effect sequence plays when it returns
     * true, and otherwise only the quick fade-out plays.
     */
    override fun animate() {
        if (animationController.shouldAnimate()) {
            binding.startAnimation()
        } else {
            binding.startHideAnimation()
        }
    }

    /**
     * Assigned by find(); calling animate() before find() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AnimatedConnectBinding

    override fun find(context: Context,
                      viewState: NotContactedPremiumState,
                      sceneRoot: ViewGroup): ViewDataBinding {
        binding = AnimatedConnectBinding.inflate(LayoutInflater.from(context),
                                                 sceneRoot,
                                                 false)
        // The click handler captures the viewState passed to this find() call, so it connects for
        // that state even if newer states arrive later.
        binding.connectButton.setOnClickListener { viewState.connect() }

        return binding
    }

    private fun AnimatedConnectBinding.startIconAnimation() {
        icon.visibility = View.VISIBLE

        // Supports both the compat and the platform animated-drawable types. The else branch casts
        // without a check, so the drawable is expected to be one of the two.
        if (icon.drawable is Animatable2Compat) {
            val anim = icon.drawable as Animatable2Compat
            anim.setListener {
                // The lock is held for another 350 ms after the icon animation ends, so it is
                // released only after the icon has settled.
                DelayedRunner.postDelayed2(350) {
                    animationLock.release()
                }
            }
            anim.start()
        } else {
            val anim = icon.drawable as Animatable2
            anim.setListener {
                DelayedRunner.postDelayed2(350) {
                    animationLock.release()
                }
            }
            anim.start()
        }
    }

    /**
     * Locks first, so that setState calls made while the sequence runs return early. The button
     * fades out while effectView scales up after a 50 ms offset over 100 ms.
     */
    fun AnimatedConnectBinding.startAnimation() {
        animationLock.lock()

        ViewAnimation.animate(connectButton)
            .fadeOut()
            .attachView(effectView)
            .scaleUpX()
            .startOffset(50)
            .duration(100)
            .onEnd {
                connectButton.visibility = View.INVISIBLE
                effectView.start()

                DelayedRunner.postDelayed2(350) {
                    effectView.visibility = View.GONE
                    // The controller is asked again after the delay, so the icon is skipped if
                    // animation has been turned off in the meantime, and the lock is still
                    // released.
                    if (animationController.shouldAnimate()) {
                        startIconAnimation()
                    } else {
                        animationLock.release()
                    }
                }
            }
            .start()
    }

    /**
     * Short path: the icon is hidden at once, and the lock is held only for the 100 ms button
     * fade.
     */
    fun AnimatedConnectBinding.startHideAnimation() {
        animationLock.lock()

        icon.visibility = View.GONE
        ViewAnimation.animate(connectButton)
            .fadeOut()
            .duration(100)
            .onEnd { animationLock.release() }
            .start()
    }
}
