/*
 * Builds the action card for a premium profile that has not been contacted. VIP states get the
 * stack action layout, and all others get the free-access card. In both layouts, connect and
 * ignore report CONNECT or IGNORE to the optional listener. Only click listeners are set: no view
 * state or free-access flag is bound, and no tooltip is wired.
 */
package app.relationship.stack

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.FreeAccessCardBinding
import app.databinding.StackCardActionBinding
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.NotContactedPremiumState

class MatchStackCardAltFactory(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?
) : RelationshipCtaBaseView.SceneFinder<NotContactedPremiumState> {

    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // Only the vip flag picks the layout; no other field of the state is read.
        return if (viewState.vip) {
            StackCardActionBinding.inflate(inflater, sceneRoot, false).apply {
                this.connectButton.setOnClickListener { onPrimaryConnect(it) }
                this.ignoreButton.setOnClickListener { onPrimaryIgnore(it) }
            }
        } else {
            // Inflated without parent attachment; the caller places the returned binding's root in
            // the scene.
            FreeAccessCardBinding.inflate(inflater, sceneRoot, false).apply {
                this.connectButton.setOnClickListener { onSecondaryConnect(it) }
                this.ignoreButton.setOnClickListener { onSecondaryIgnore(it) }
            }
        }
    }

    /**
     * Primary and secondary handlers send identical actions; a null listener turns each click into
     * a no-op.
     */
    private fun onPrimaryConnect(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onPrimaryIgnore(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun onSecondaryConnect(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onSecondaryIgnore(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }
}
