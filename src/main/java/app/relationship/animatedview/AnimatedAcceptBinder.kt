/*
 * Builds the request-status scene for a MemberCancelledState. Tapping its button marks the binder
 * as clicked and runs the shared click animation under animationLock. The state's connect call is
 * made only when the icon animation finishes, not at the moment of the tap.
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
import relationship.state.MemberCancelledState

class AnimatedAcceptBinder(private val animationLock: Lockable) : RelationshipCtaBaseView.SceneFinder<MemberCancelledState> {

    private var clicked = false

    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        // The binding is inflated without being attached to sceneRoot, and the caller places the
        // returned binding.
        val binding = BaseRequestStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.button.setOnClickListener {
            onAcceptClicked(this, binding, viewState, it)
        }

        return binding
    }

    private fun onAcceptClicked(binder: AnimatedAcceptBinder, binding: BaseRequestStatusBinding, viewState: MemberCancelledState, view: View) {
        binder.clicked = true
        with(AnimationUtil) {
            // Passing true is required for any animation to run, and connect is handed over as the
            // post-animation task, so it fires from the icon drawable's end listener.
            binding.startClickAnimation(true, animationLock) { viewState.connect() }
        }
    }

}
