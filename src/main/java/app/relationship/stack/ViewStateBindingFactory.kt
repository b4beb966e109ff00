/*
 * Builds the card for a hidden member: it always inflates the plain relationship layout and binds
 * the state to it. It has no listener, so it wires no click handling of its own.
 */
package app.relationship.stack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.RelationshipPlainBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberHiddenState

class ViewStateBindingFactory : RelationshipCtaBaseView.SceneFinder<MemberHiddenState> {
    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // attachToParent is false, so sceneRoot only supplies layout params and the caller
        // attaches the root.
        return RelationshipPlainBinding.inflate(inflater, sceneRoot, false).apply {
            setViewState(viewState)
        }
    }
}
