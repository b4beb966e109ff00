/*
 * Inflates the initial inbox card for a ProfileContactedState, which InboxRelationshipScene uses
 * for that state.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardInitialBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileContactedState

class InitialStateBinder : RelationshipCtaBaseView.SceneFinder<ProfileContactedState> {

    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = InboxCardInitialBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The same state is bound to both the viewModel and item variables of the layout.
        binding.viewModel = viewState
        binding.item = viewState
        return binding
    }

}
