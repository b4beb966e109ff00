/*
 * Shows the plain member-contacted state with the shared accepted-member layout and the same fixed
 * request-sent label as the premium scene.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.MemberContactedState

class RequestSentScene2 : SceneFinder<MemberContactedState> {
    /**
     * sceneRoot only supplies layout parameters, and the root comes back detached.
     */
    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Request Sent")
        return mRoot
    }

    /**
     * Passes through to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: MemberContactedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
