/*
 * Builds the scene for a MemberCancelledState. A single layout is inflated without attaching to
 * the scene root, the state is bound as its viewState, and there is no branching on the state's
 * contents.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.SimpleBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberCancelledState

class SimpleSceneFinder(): RelationshipCtaBaseView.SceneFinder<MemberCancelledState> {
    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        return SimpleBinding.inflate(LayoutInflater.from(context), sceneRoot,false).apply {
            this.setViewState(viewState)
        }
    }


}
