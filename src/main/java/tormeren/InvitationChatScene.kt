/*
 * Shows the premium not-contacted state with the shared accepted-member layout and a fixed label
 * saying that an invitation goes along with the chat.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.NotContactedPremiumState

class InvitationChatScene : SceneFinder<NotContactedPremiumState> {
    /**
     * The view is inflated detached, and sceneRoot only supplies layout parameters.
     */
    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("An Invitation will be sent along with your Chat")
        return mRoot
    }

    /**
     * Defers to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: NotContactedPremiumState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
