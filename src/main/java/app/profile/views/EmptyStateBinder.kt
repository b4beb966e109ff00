/*
 * Builds the empty inbox card for a MemberHiddenState, binding the state as its only variable;
 * InboxRelationshipScene uses it for that state.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardEmptyBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberHiddenState

class EmptyStateBinder : RelationshipCtaBaseView.SceneFinder<MemberHiddenState> {

    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so this call does not add the view to sceneRoot.
        val binding = InboxCardEmptyBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.item = viewState
        return binding
    }

}
