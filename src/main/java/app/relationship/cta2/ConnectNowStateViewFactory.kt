/*
 * Builds the connect-now button for a NotContactedState and can play a tick animation on it once
 * the user has tapped connect. find inflates the layout and stores the binding. A tap sets
 * connectClicked and calls viewState.connect(). A later animate() call locks animLock, runs the
 * animator on the stored button and tick views, and releases the lock when the animation ends.
 * find must run before animate(), because binding is lateinit.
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
import relationship.state.NotContactedState

/**
 * Scene Finder for [NotContactedState].
 */
class ConnectNowStateViewFactory(val animLock: AnimLock) :
    RelationshipCtaBaseView.SceneFinder<NotContactedState>, ConnectAnimatable {
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = ConnectNowBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            status = context.getString(R.string.connect_now)
            // The lambda captures this viewState, so a tap acts on the state passed to this find
            // call.
            btnMorphConnectNow.setOnClickListener { onConnectClicked(viewState, it) }
        }
        return binding
    }

    private fun onConnectClicked(viewState: NotContactedState, it: View) {
        // The flag goes up before connect() runs, so an animate() reached from inside
        // connect sees it.
        connectClicked = true
        viewState.connect()
    }

    /**
     * Every find overwrites this, so animate() works on the most recently inflated button. Reading
     * it before the first find throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConnectNowBinding
    /**
     * Nothing here sets it back to false, so once a tap has happened, each later animate() on this
     * instance plays the animation.
     */
    private var connectClicked = false

    // The tick animation only plays after the connect button was tapped.
    override fun animate() {
        if(connectClicked) {
            animLock.lock()
            CarouselButtonAnimator(binding.btnMorphConnectNow, binding.imgAnimatedTick).apply {
                setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation?) {}
                    // The lock is released only on animation end; nothing here releases it if the
                    // animation never ends.
                    override fun onAnimationEnd(animation: Animation?) {animLock.release()}
                    override fun onAnimationStart(animation: Animation?) { }
                })
                start()
            }
        }
    }
}
