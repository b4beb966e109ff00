/*
 * Shows the premium member-contacted state with the shared accepted-member layout and a fixed
 * request-sent label.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.MemberContactedPremiumState

class RequestSentScene : SceneFinder<MemberContactedPremiumState> {
    /**
     * Inflates without attaching, and the caller adds the returned root to sceneRoot.
     */
    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Request Sent")
        return mRoot
    }

    /**
     * Defers to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: MemberContactedPremiumState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
