/*
 * Builds the plain relationship layout for a hidden-member state and binds that state to it,
 * without attaching the inflated view to the scene root.
 */
package app.relationship.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.RelationshipPlainBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberHiddenState

class DefaultRelationshipBinder : RelationshipCtaBaseView.SceneFinder<MemberHiddenState> {
    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        // Passing false leaves attaching to sceneRoot to the caller.
        return (RelationshipPlainBinding.inflate(LayoutInflater.from(context), sceneRoot, false)).also { it.setViewState(viewState) }
    }
}
