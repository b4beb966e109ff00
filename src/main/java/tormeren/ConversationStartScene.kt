/*
 * Shows a profile-accepted state with the shared accepted-member layout and the same
 * conversation-start label the member-accepted scenes use.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.ProfileAcceptedState

class ConversationStartScene : SceneFinder<ProfileAcceptedState> {
    /**
     * Inflates without attaching to sceneRoot and returns the binding for the caller to place.
     */
    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Accepted Member. Start a conversation")
        return mRoot
    }

    /**
     * Passes through to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: ProfileAcceptedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
