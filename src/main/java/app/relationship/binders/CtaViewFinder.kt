/*
 * Picks the call-to-action layout for a not-yet-contacted premium state and wires the connect
 * button. The ignored flag is checked before vip, so an ignored VIP still gets the linked layout.
 * Only the connect layout gets a click handler, and it runs through the animation lock held by
 * this finder.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ConnectCtaBinding
import app.databinding.LinkedCtaBinding
import app.databinding.PremiumHintBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.NotContactedPremiumState

class CtaViewFinder(
    private val animLock: Lockable
) : RelationshipCtaBaseView.SceneFinder<NotContactedPremiumState> {
    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding =
        when {
            viewState.ignored -> LinkedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setViewState(viewState)
            }
            viewState.vip -> PremiumHintBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setViewState(viewState)
            }
            else -> {
                ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    setViewState(viewState)
                    // The finder is passed in so the companion helper can read its private
                    // animLock.
                    connectText.setOnClickListener {
                        onConnectClick(this@apply, this@CtaViewFinder, viewState)
                    }
                }
            }
        }

    companion object {

        private fun onConnectClick(
            binding: ConnectCtaBinding,
            finder: CtaViewFinder,
            viewState: NotContactedPremiumState,
        ) {
            // Disabling first makes repeated taps do nothing until the callback re-enables the
            // view. connect() runs only inside that callback, so if the callback never fires, the
            // button stays disabled.
            binding.connectText.isEnabled = false
            CtaAnimations.animateNowAndConnect(binding, finder.animLock) {
                viewState.connect()
                binding.connectText.isEnabled = true
            }
        }
    }
}
