/*
 * Inflates the full card for VIP contacted states and the compact card otherwise, binds the
 * contacted state to the chosen layout and routes its connect and ignore clicks to the optional
 * callback as CONNECT or IGNORE.
 */
package app.relationship.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.StackCardCompactBinding
import app.databinding.StackCardFullBinding
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileContactedState

/**
 * The callback may be null, in which case clicks do nothing.
 */
class StackCardCompactBinder(
    private val onCardAction: ((InternalStackCardAction) -> Unit)?,
) : RelationshipCtaBaseView.SceneFinder<ProfileContactedState> {

    private fun onConnectPrimary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onIgnorePrimary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.IGNORE)
    }

    /**
     * Same actions as the primary handlers, used by the compact layout.
     */
    private fun onConnectSecondary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onIgnoreSecondary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.IGNORE)
    }

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Only the vip flag picks the layout; all other state fields reach the layout through
        // setViewState.
        return if (viewState.vip) {
            StackCardFullBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.connectButton.setOnClickListener(::onConnectPrimary)
                it.ignoreButton.setOnClickListener(::onIgnorePrimary)
                it.setViewState(viewState)
            }
        } else {
            // Not attached to sceneRoot here; the caller places the returned root.
            StackCardCompactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.connectButton.setOnClickListener(::onConnectSecondary)
                it.ignoreButton.setOnClickListener(::onIgnoreSecondary)
                it.setViewState(viewState)
            }
        }
    }
}
