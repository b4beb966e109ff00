/*
 * Builds the call-to-action view for a member-accepted state: it inflates the shared
 * accepted-member layout and sets a fixed conversation-start label.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.MemberAcceptedState

class AcceptedMemberScene(
        private val justAccepted: Boolean
) : SceneFinder<MemberAcceptedState> {

    /**
     * attachToParent is false, so sceneRoot only supplies layout parameters, and the caller
     * attaches the returned root.
     */
    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Accepted Member. Start a conversation")
        return mRoot
    }

    /**
     * Adds no behaviour and passes the call through to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: MemberAcceptedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
