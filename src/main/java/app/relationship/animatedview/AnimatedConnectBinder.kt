/*
 * Builds the request-status scene for a NotContactedState, using the same flow as the accept
 * binder. A tap marks the binder as clicked and starts the shared click animation under
 * animationLock. connect on the state runs only after the icon animation ends.
 */
package app.relationship.animatedview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.BaseRequestStatusBinding
import app.relationship.binders.Lockable
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.NotContactedState

class AnimatedConnectBinder(private val animationLock: Lockable) : RelationshipCtaBaseView.SceneFinder<NotContactedState> {

    private var clicked = false

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = BaseRequestStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The listener captures this binding and state, so each find call wires a fresh scene to
        // its own state.
        binding.button.setOnClickListener { onConnectClicked(this, binding, viewState, it) }

        return binding
    }

    private fun onConnectClicked(binder: AnimatedConnectBinder, binding: BaseRequestStatusBinding, viewState: NotContactedState, view: View) {
        binder.clicked = true
        with(AnimationUtil) {
            binding.startClickAnimation(true, animationLock) { viewState.connect() }
        }
    }
}
