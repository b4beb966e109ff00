/*
 * Builds the same cancelled-member layout for every MemberCancelledState, inflated without
 * attaching to sceneRoot. The state is set as its viewState, so the layout shows whatever that
 * state exposes.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindings.MemberCancelledBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberCancelledState

class SimpleLayoutFactory: RelationshipCtaBaseView.SceneFinder<MemberCancelledState> {

    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        return MemberCancelledBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false
        ).apply {
            this.viewState = viewState
        }
    }
}
