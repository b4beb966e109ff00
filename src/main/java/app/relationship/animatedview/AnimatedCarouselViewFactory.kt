/*
 * Builds the carousel decline scene and runs its staged animation once the decline button is
 * tapped. A tap sets animationStarted, then animateAndFinish takes animationLock, fades the
 * decline button out and animationView in, plays animationView, hides it after a delay, and shows
 * animatedImage in place of primaryImage and secondaryImage. When the image drawable's animation
 * reports back, the given task runs (viewState.accept() for a tap) and animationLock is released
 * after a further delay, so the lock is held from the tap until after the last animation.
 */
package app.relationship.animatedview

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.zalvara.android.utils.animation.setListener
import databinding.CarouselAnimationBinding
import app.inject.profile.DelayedRunner
import app.relationship.binders.Lockable
import relationship.state.ProfileContactedState

class AnimatedCarouselViewFactory constructor(private val animationLock: Lockable)
    : SceneFinder<ProfileContactedState> {

    /**
     * Only a decline tap sets this; while it is false, animateAndFinish returns without locking or
     * animating.
     */
    private var animationStarted = false

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = CarouselAnimationBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The listener captures this binding and viewState, so each inflated scene animates its
        // own views and accepts its own state.
        viewDataBinding.declineButton.setOnClickListener { onDeclineClick(viewDataBinding, viewState, it) }

        return viewDataBinding
    }

    fun animateAndFinish(binding: CarouselAnimationBinding, postAnimationTask: () -> Unit) {
        if (animationStarted) {
            animationLock.lock()
            // Swaps the decline button for the animation view, then plays the image animation once that stops
            fun finish() {
                animator.ViewAnimator
                    .animate(binding.declineButton)
                    .fadeOut()
                    .andAnimate(binding.animationView)
                    .fadeIn()
                    .startDelay(50)
                    .duration(100)
                    .onStop { finishAnimation(binding, postAnimationTask) }
                    .start()
            }
            finish()
        }
    }

    private fun onDeclineClick(binding: CarouselAnimationBinding, viewState: ProfileContactedState, view: View) {
        animationStarted = true
        animateAndFinish(binding) { viewState.accept() }
    }

    private fun finishAnimation(binding: CarouselAnimationBinding, postAnimationTask: () -> Unit) {
        binding.animationView.playAnimation()
        // animationView's animation is started first and gets 350 before it is hidden and
        // animatedImage takes over.
        DelayedRunner.postDelayed2(350) {
            binding.animationView.visibility = View.GONE
            startAnimation(binding, postAnimationTask)
        }
    }

    private fun startAnimation(binding: CarouselAnimationBinding, postAnimationTask: () -> Unit) {
        binding.animatedImage.visibility = View.VISIBLE
        binding.primaryImage.visibility = View.GONE
        binding.secondaryImage.visibility = View.GONE

        // Both drawable types get the same listener and start call; a drawable that is neither
        // type fails at the cast to Animatable2.
        if (binding.animatedImage.drawable is Animatable2Compat) {
            (binding.animatedImage.drawable as Animatable2Compat)
                .setListener {
                    postAnimationTask()
                    // Releasing the lock waits a further 350 after postAnimationTask has run.
                    DelayedRunner.postDelayed2(350) {
                        animationLock.release()
                    }
                }
            (binding.animatedImage.drawable as Animatable2Compat).start()
        } else {
            (binding.animatedImage.drawable as Animatable2)
                .setListener {
                    postAnimationTask()
                    DelayedRunner.postDelayed2(350) {
                        animationLock.release()
                    }
                }
            (binding.animatedImage.drawable as Animatable2).start()
        }
    }
}
