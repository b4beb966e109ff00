/*
 * Shows a member-declined state in the accepted-response layout and binds the state object
 * straight into the layout, so the layout's expressions read its fields.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedResponseBinding
import relationship.state.MemberDeclinedState

class AcceptedResponseScene() : SceneFinder<MemberDeclinedState> {

    /**
     * apply keeps the binding as the result after setViewState runs, and the root comes back
     * detached from sceneRoot.
     */
    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        return AcceptedResponseBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setViewState(viewState)
        }
    }

    /**
     * Adds nothing and defers to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: MemberDeclinedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }
}
