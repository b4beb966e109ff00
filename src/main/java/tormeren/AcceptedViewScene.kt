/*
 * Renders a profile-contacted state in the accepted-view layout by binding that one state object
 * to two layout variables.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedViewBinding
import relationship.state.ProfileContactedState

class AcceptedViewScene : SceneFinder<ProfileContactedState> {
    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        // attachToParent is false, so the caller attaches the returned root to sceneRoot.
        val binding = AcceptedViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The same instance goes into both profileState and viewState, so expressions that read
        // either variable see the same data.
        binding.setProfileState(viewState)
        binding.setViewState(viewState)
        return binding
    }

    /**
     * Defers to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: ProfileContactedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
