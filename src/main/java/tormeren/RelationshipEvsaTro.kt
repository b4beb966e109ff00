/*
 * Shows a member-cancelled state in the generic relationship-event layout, the same layout
 * RecentlyJoinedScene uses for non-recently-joined states, and binds the state into it.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.RelationshipEventBinding
import relationship.state.MemberCancelledState

class RelationshipEvsaTro() : SceneFinder<MemberCancelledState> {

    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToParent is false, so the caller attaches the returned root.
        val mRoot = RelationshipEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setViewState(viewState)
        return mRoot
    }

    /**
     * Passes through to the SceneFinder default lookup.
     */
    override fun findCached(context: Context, viewState: MemberCancelledState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }
}
