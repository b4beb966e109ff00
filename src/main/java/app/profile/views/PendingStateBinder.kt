/*
 * Inflates the pending inbox card for a MemberCancelledState, binding the state as the item;
 * InboxRelationshipScene picks it for every MemberCancelledState.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardPendingBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberCancelledState

class PendingStateBinder : RelationshipCtaBaseView.SceneFinder<MemberCancelledState> {

    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so this call does not add the view to sceneRoot.
        val binding = InboxCardPendingBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.item = viewState
        return binding
    }

}
