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
import relationship.state.NotContactedPremiumState

/**
 * Scene Finder for [NotContactedPremiumState].
 */
class ConnectNowViewFactory(val animLock: AnimLock) :
    RelationshipCtaBaseView.SceneFinder<NotContactedPremiumState>, ConnectAnimatable {
    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Each find replaces binding, so animate() animates the most recently inflated
        // button.
        binding = ConnectNowBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            status = context.getString(R.string.connect_now)
            btnMorphConnectNow.setOnClickListener { onConnectClicked(viewState, it) }
        }
        return binding
    }

    private fun onConnectClicked(viewState: NotContactedPremiumState, it: View) {
        // Set before connect() so the flag is already true if connect leads to animate()
        // synchronously.
        connectClicked = true
        viewState.connect()
    }

    lateinit var binding: ConnectNowBinding
    private var connectClicked = false

    // The tick animation only plays after the connect button was tapped.
    override fun animate() {
        // Also guards the lateinit binding: connectClicked only becomes true from a listener
        // installed by find, so binding is set by then.
        if(connectClicked) {
            animLock.lock()
            CarouselButtonAnimator(binding.btnMorphConnectNow, binding.imgAnimatedTick).apply {
                setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation?) {}
                    // The lock is released only here, when the animation ends.
                    override fun onAnimationEnd(animation: Animation?) {animLock.release()}
                    override fun onAnimationStart(animation: Animation?) { }
                })
                start()
            }
        }
    }
}
