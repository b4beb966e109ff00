/*
 * Builds the accept scene for a profile-contacted state. After its button is tapped, it plays a
 * button-to-tick animation while holding the animation lock. find inflates the layout, sets its
 * label, wires the button to accept the state and keeps the binding. animate reads that binding
 * later, so find must run first. Until the button is tapped, animate does nothing.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.databinding.ConnectNowBinding
import app.premium.carousel.CarouselButtonAnimator
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.ProfileContactedState

internal class AcceptCtaViewFactory(val animationLock: AnimLock) :
    RelationshipCtaBaseView.SceneFinder<ProfileContactedState>, ConnectAnimatable {

    /**
     * Assigned in find. Calling animate before find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConnectNowBinding;
    /**
     * Only a tap on the button sets this, and nothing resets it. After one tap, every later
     * animate call on this factory plays the animation again.
     */
    private var connectClicked = false;
    override fun animate() {
        if (connectClicked) {
            // The lock is taken before the animator starts and released only in onAnimationEnd.
            // While the animation runs, the lock reports itself as locked.
            animationLock.lock()
            val button = binding.btnMorphConnectNow
            val tick = binding.imgAnimatedTick
            val animator = CarouselButtonAnimator(button, tick)
            animator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    animationLock.release()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            animator.start()
        }
    }

    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // Passing false for attachToRoot means sceneRoot supplies layout params, but the view is
        // not added to it.
        val connectNowBinding = ConnectNowBinding.inflate(inflater, sceneRoot, false)
        connectNowBinding.setStatus(context.getString(R.string.cta_event_accept))
        // The flag is set before accept is called. If accept leads straight to animate on this
        // factory, the animation therefore runs.
        connectNowBinding.btnMorphConnectNow.setOnClickListener { v1: View? ->
            onAcceptClicked(
                viewState,
                v1
            )
        }
        this.binding = connectNowBinding
        return connectNowBinding
    }

    override fun findCached(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        // Delegates to the interface's default implementation.
        return super.findCached(context, viewState, sceneRoot)
    }

    private fun onAcceptClicked(viewState: ProfileContactedState, v1: View?) {
        connectClicked = true;
        viewState.accept()
    }

}
