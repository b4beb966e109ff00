/*
 * Inflates the action layout for VIP premium not-contacted states and the free-access layout for
 * the others, routing both layouts' connect and ignore clicks to the optional callback as CONNECT
 * or IGNORE.
 */
package app.relationship.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.StackCardActionBinding2
import app.databinding.StackCardFreeAccessBinding
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.NotContactedPremiumState

/**
 * A null callback makes every button click a no-op.
 */
class StackCardActionBinder(
    private val onCardAction: ((InternalStackCardAction) -> Unit)?,
) : RelationshipCtaBaseView.SceneFinder<NotContactedPremiumState> {

    /**
     * Primary and secondary handlers send the same actions; they differ only in which layout they
     * are attached to.
     */
    private fun onConnectPrimary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onIgnorePrimary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun onConnectSecondary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onIgnoreSecondary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.IGNORE)
    }

    /**
     * The state is read only for vip; neither binding receives it, only click listeners.
     */
    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.vip) {
            StackCardActionBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.connectButton.setOnClickListener(::onConnectPrimary)
                it.ignoreButton.setOnClickListener(::onIgnorePrimary)
            }
        } else {
            // Inflated with attachToRoot false, so sceneRoot does not gain this view until the
            // caller adds it.
            StackCardFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.connectButton.setOnClickListener(::onConnectSecondary)
                it.ignoreButton.setOnClickListener(::onIgnoreSecondary)
            }
        }
    }
}
