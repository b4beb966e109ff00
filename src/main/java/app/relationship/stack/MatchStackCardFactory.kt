/*
 * Builds the action card for a profile that has already been contacted. VIP states get the VIP
 * layout, and all others get the plain stack card. Both layouts bind the whole view state, so the
 * layout fills its own content from it. The connect and ignore buttons report CONNECT or IGNORE to
 * the optional listener.
 */
package app.relationship.stack

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.BaseVipBinding
import app.databinding.StackCardPlainBinding
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileContactedState

class MatchStackCardFactory(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?
) : RelationshipCtaBaseView.SceneFinder<ProfileContactedState> {

    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // vip alone picks the layout; both branches wire buttons the same way.
        return if (viewState.vip) {
            BaseVipBinding.inflate(inflater, sceneRoot, false).apply {
                this.connectButton.setOnClickListener { onPrimaryConnect(it) }
                this.ignoreButton.setOnClickListener { onPrimaryIgnore(it) }
                // Hands the state to the layout's data binding, so displayed fields come from it
                // rather than from this factory.
                setViewState(viewState)
            }
        } else {
            StackCardPlainBinding.inflate(inflater, sceneRoot, false).apply {
                this.connectButton.setOnClickListener { onSecondaryConnect(it) }
                this.ignoreButton.setOnClickListener { onSecondaryIgnore(it) }
                setViewState(viewState)
            }
        }
    }

    /**
     * Primary and secondary pairs are interchangeable; the clicked view is ignored, and without a
     * listener nothing happens.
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
