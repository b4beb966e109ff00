/*
 * Shows the VIP member-contacted state with the shared accepted-member layout and the same fixed
 * request-sent label as the other contacted scenes.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.MemberContactedVIPState

class RequestSentScene3 : SceneFinder<MemberContactedVIPState> {

    /**
     * The binding is returned detached, and the caller attaches its root to sceneRoot.
     */
    override fun find(context: Context, viewState: MemberContactedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Request Sent")
        return mRoot
    }

    /**
     * Defers to the SceneFinder default lookup.
     */
    override fun findCached(context: Context, viewState: MemberContactedVIPState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
