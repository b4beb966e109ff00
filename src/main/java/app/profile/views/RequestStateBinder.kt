/*
 * Inflates the declined inbox card for a MemberDeclinedState, which InboxRelationshipScene shows
 * for every state of that type.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardDeclinedBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberDeclinedState

class RequestStateBinder(private val isMale: Boolean) : RelationshipCtaBaseView.SceneFinder<MemberDeclinedState> {

    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = InboxCardDeclinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewModel = viewState
        // The layout's visible variable is true exactly when isMale is true; the state itself is
        // bound as viewModel.
        binding.visible = isMale
        return binding
    }
}
