/*
 * Inflates the shared accepted-member layout for the VIP accepted state and sets the same fixed
 * conversation-start label as the non-VIP scene.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.MemberAcceptedVIPState

class AcceptedMemberScene2() : SceneFinder<MemberAcceptedVIPState> {
    /**
     * The view is inflated without being attached, so the caller adds the returned binding's root
     * to sceneRoot.
     */
    override fun find(context: Context, viewState: MemberAcceptedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Accepted Member. Start a conversation")
        return mRoot
    }

    /**
     * Passes through to the SceneFinder default lookup.
     */
    override fun findCached(context: Context, viewState: MemberAcceptedVIPState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
